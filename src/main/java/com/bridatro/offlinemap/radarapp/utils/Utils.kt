/*
 * Small app-wide helpers for window insets and full-screen mode, sharing the store link, toasts,
 * moving between activities with a slide transition, opening the subscription screen, a pulse
 * click animation, a timestamp string, analytics events and debug logging. The functions are
 * independent of each other and share no state. Each works only through the Context, Activity,
 * Window or View passed in.
 */
package com.bridatro.offlinemap.radarapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.adjust.R
import com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat.SubscriptionActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun hideSystemUI(window: Window) {
    // Lets content draw behind the system bars; only the navigation bar is then hidden, and a
    // swipe brings it back for a moment.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    WindowInsetsControllerCompat(window, window.decorView.findViewById(android.R.id.content)).apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun shareApp(context: Context, msg: Int) {
    // The shared text is the given string resource, a newline, then a store link built from this
    // app's package name.
    val playStoreLink = context.getString(msg) + "\n" + "https://play.google.com/store/apps/details?id=${context.packageName}"

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, playStoreLink)
    context.startActivity(shareIntent)
}

fun Context.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this@showToastMessage, message, duration).show()
}

fun Fragment.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // When the fragment is detached its context is null, so no toast is shown.
    context?.showToastMessage(message, duration)
}

fun startAnotherActivity(activity: Activity, activityClass: Class<*>, tag: String? = null) {
    val intent = Intent(activity, activityClass)
    // A non-null tag is passed on as the "tag" extra and keeps the current activity on the back
    // stack; without a tag the current activity is finished after the transition.
    if (tag != null){
        intent.putExtra("tag", tag)
    }
    activity.startActivity(intent)
    // Called right after startActivity so the slide-in/slide-out animation applies to this switch.
    activity.overridePendingTransition(R.anim.from_right, R.anim.to_left)
    if(tag == null)
        activity.finish()
}

fun onClickPremium(context: Context) {
    // The analytics event is logged before the subscription screen opens with tag "home".
    FirebaseAnalytics.getInstance(context).logEvent("toolbar_menu_clicked_premium", null)
    Intent(context, SubscriptionActivity::class.java).apply {
        putExtra("tag", "home")
        context.startActivity(this)
    }
}

fun requestFullScreen(view: View) {
    // Throws ClassCastException if the view's context is not an Activity.
    val activity = view.context as Activity

    // Hides both status and navigation bars; cancelFullScreen below shows the same pair again.
    WindowCompat.getInsetsController(activity.window, view)
        .hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
}

fun cancelFullScreen(view: View) {
    val activity = view.context as Activity

    WindowCompat.getInsetsController(activity.window, view)
        .show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
}

fun View.clickAnim() {
    YoYo.with(Techniques.Pulse)
        .duration(300)
        .playOn(this)
}

/**
 * Locale.ENGLISH keeps month abbreviations in English on every device; the time is in 24-hour
 * form.
 */
fun getDate(): String = SimpleDateFormat(
    "dd MMM yyyy, HH:mm",
    Locale.ENGLISH
).format(Date())

fun Context.firebaseEvent(name: String) {
    FirebaseAnalytics.getInstance(this).logEvent(name, null)
}

fun printLog(message: String) {
    // Every message goes out at debug level under one fixed tag.
    Log.d("OfflineMaps", message)
}
