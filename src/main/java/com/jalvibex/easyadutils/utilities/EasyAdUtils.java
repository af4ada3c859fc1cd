/*
 * Static helpers for ad screens: a launcher flag stored on intents, drawable lookup by name,
 * dp/pixel conversion, fixed heights for native ad containers, Remote Config gates for loading and
 * showing interstitials, keyboard hiding, activity comparison, validity checks and a connectivity
 * check. Both height setters go through convertDpToPixel. hideKeyboard and isNetworkConnected
 * first guard with the isContextInvalid overloads. No state is kept between calls.
 */
package com.jalvibex.easyadutils.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class EasyAdUtils {

    public static boolean isManualLauncher(Intent intent) {
        if (intent == null) return false;
        // True only when the extra is present and set to true; a missing extra or a false value
        // both give false.
        return intent.hasExtra(EasyAdConstants.MANUAL_LAUNCHER) && intent.getBooleanExtra(EasyAdConstants.MANUAL_LAUNCHER, false);
    }

    public static void setIntentAsManualLauncher(Intent intent) {
        if (intent == null) return;
        intent.putExtra(EasyAdConstants.MANUAL_LAUNCHER, true);
    }

    public static Drawable getDrawable(Context context, String resourceName) {
        int drawableId = getDrawableId(context, resourceName);
        // getIdentifier returns 0 for an unknown name, so that case yields null instead of passing
        // id 0 on to the resource lookup.
        if (drawableId == 0) return null;
        return ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
    }

    public static int getDrawableId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static boolean isDebugMode(Context context) {
        return (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Scales densityDpi against the 160 dpi baseline of the system display, not any app
        // context; at 480 dpi, 85 dp gives 85 * 3 = 255 px.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    public static float convertPixelsToDp(float px) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The inverse with the same rounding; at 420 dpi (factor 2.625), 10 px gives 3.81, which
        // is returned as 4 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return Math.round(dp);
    }

    public static void setInitialHeightForNative(@NonNull LinearLayout linearLayout, EasyAdConstants.NATIVE_TYPE nativeType) {
        if (nativeType == null) return;
        // A null type and NATIVE_XL both keep the layout's existing params.
        if (nativeType == EasyAdConstants.NATIVE_TYPE.NATIVE_XL)
            return;

        int heightDp = 0;
        if (nativeType == EasyAdConstants.NATIVE_TYPE.NATIVE_BANNER)
            heightDp = 85;
        else if (nativeType == EasyAdConstants.NATIVE_TYPE.NATIVE_LARGE)
            heightDp = 180;
        else if (nativeType == EasyAdConstants.NATIVE_TYPE.NATIVE_120)
            heightDp = 120;

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Width stays MATCH_PARENT and the WRAP_CONTENT height is overwritten in pixels; the new
        // params replace any margins or weight the old ones held.
        param.height = (int) convertDpToPixel(heightDp);
        linearLayout.setLayoutParams(param);
    }

    public static void setHeightForLinearLayout(@NonNull LinearLayout linearLayout, int heightDp) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        param.height = (int) convertDpToPixel(heightDp);
        linearLayout.setLayoutParams(param);
    }

    public static View getBorder(@NonNull Activity activity) {
        View borderLine = new LinearLayout(activity);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -2);
        // The height of 1 is raw pixels, not dp, so the line stays one pixel thick at every
        // density; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        param.height = 1;
        borderLine.setLayoutParams(param);
        borderLine.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.black));
        return borderLine;
    }

    public static boolean isEnabledIntersForLoad(String code) {
        boolean isEnabled = true;
        FirebaseRemoteConfigValue value = FBRemoteConfigUtils.Companion.getFirebaseRemoteConfigValue(code);
        // Loading defaults to enabled: only a value fetched from the remote backend can turn it
        // off, while a default or static value leaves it true.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
            isEnabled = FBRemoteConfigUtils.Companion.getBoolean(code, false);
        }
        return isEnabled;
    }

    public static boolean isEnabledIntersForShow(String code) {
        // Unlike the load gate, this reads the flag whatever its source and passes false as the
        // fallback.
        return FBRemoteConfigUtils.Companion.getBoolean(code, false);
    }

    public static void hideKeyboard(Activity activity) {
        if (isContextInvalid(activity)) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (inputMethodManager != null && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static boolean isActivityEquals(Activity activity1, Activity activity2) {
        if (activity1 == null || activity2 == null) return false;
        // Compares class names, so two different instances of the same activity class count as
        // equal.
        return activity1.getClass().getName().equals(activity2.getClass().getName());
    }

    public static boolean isContextInvalid(Activity context) {
        return context == null || context.isDestroyed() || context.isFinishing();
    }

    public static boolean isContextInvalid(Fragment context) {
        return context == null || context.isRemoving();
    }

    /**
     * The overload is chosen by static type: an Activity passed as a Context gets only this null
     * check, not the destroyed or finishing check.
     */
    public static boolean isContextInvalid(Context context) {
        return context == null;
    }

    public static boolean isNetworkConnected(Context context) {
        if (isContextInvalid(context)) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or when that network is not connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
