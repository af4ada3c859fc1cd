package com.jalvibex.locationfinder

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.hbb20.CountryCodePicker
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.service.EventorService
import com.jalvibex.locationfinder.service.MessagingService
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.stubs.geoservice.GeoServiceServer
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Started as Home starts the module: J20 consent, register and OTP activation; J26 pushes. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class LocationFinderTest {
    @get:Rule val hilt = HiltAndroidRule(this)
    @Inject lateinit var profileDao: Profile.Dao
    @Inject lateinit var requestDao: PermissionQueryResponse.Dao
    private val pushes = ArrayList<Map<String, String>>()
    private val server = GeoServiceServer { _, data -> synchronized(pushes) { pushes += data } }.start()
    private val number = "+905321234567"

    @Before fun inject() = hilt.inject()
    @After fun stop() = server.stop()

    private fun start(validation: String = "NONE"): LocationFinderActivity {
        server.validation = validation
        ApiUtils.base_url = server.url
        runBlocking { EventorService.syncEventor() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), LocationFinderActivity::class.java)
        return Robolectric.buildActivity(LocationFinderActivity::class.java, intent.putExtra("base_url", server.url)).setup().get()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun LocationFinderActivity.at(): Int? = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
            as NavHostFragment).navController.currentDestination?.id

    private fun dialogText(): String? {
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()?.window?.decorView?.let { texts(it).joinToString() }
    }

    private fun LocationFinderActivity.consent(compulsory: Boolean = true) {
        findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = compulsory
        findViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LocationFinderActivity.register(phone: String) {
        findViewById<EditText>(R.id.etUsername).setText("ada")
        findViewById<CountryCodePicker>(R.id.countryCodePicker).setFullNumber(phone)
        findViewById<View>(R.id.buttonSignin).performClick()
    }

    @Test fun consentWithoutTheCompulsoryBoxIsRefused() {
        val activity = start()
        activity.consent(compulsory = false)
        assertEquals(R.id.firstPrivacyPolicyFragment, activity.at())
        assertEquals(activity.getString(R.string.you_must_at_least_compulsory_checkbox), dialogText())
    }

    @Test fun registerWithoutValidationOpensMainAndASecondStartGoesStraightThere() {
        val activity = start()
        activity.consent()
        activity.register(number)
        assertTrue(waitFor { activity.at() == R.id.mainFragment })
        val profile = runBlocking { profileDao.getProfile() }
        assertEquals(server.users[profile.id]?.apiToken, profile.apiToken)
        assertEquals("ada" to number.drop(1), profile.username to profile.phoneNumber)
        activity.finish()
        assertEquals(R.id.mainFragment, start().at())
    }

    @Test fun smsValidationTakesOnlyTheIssuedCode() {
        val activity = start("SMS")
        activity.consent()
        activity.register(number)
        assertTrue(waitFor { activity.at() == R.id.activateFragment })
        val code = server.issuedCode(number.drop(1))!!
        val otp = activity.findViewById<EditText>(R.id.smsOtpView)
        otp.setText(if (code == "1234") "4321" else "1234")
        waitFor { false }
        assertEquals(R.id.activateFragment, activity.at())
        otp.setText(code)
        assertTrue(waitFor { activity.at() == R.id.mainFragment })
    }

    @Test fun anInvalidNumberIsRefused() {
        val activity = start()
        activity.consent()
        activity.register("+90123")
        assertEquals(activity.getString(R.string.write_a_valid_number), dialogText())
        assertNotEquals(R.id.mainFragment, activity.at())
        assertTrue(server.users.isEmpty())
    }

    @Test fun aFollowRequestFromAnotherUserIsNotifiedAndStored() {
        val activity = start()
        activity.consent()
        activity.register(number)
        assertTrue(waitFor { activity.at() == R.id.mainFragment })
        server.users["bob"] = GeoServiceServer.User("bob", "bob", "905551112233", "PUBLIC", "bob-token", "bob-device")
        val body = """{"phoneNumber":"${number.drop(1)}"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url + "per/new").header("X-Token", "bob-token").post(body).build()).execute().close()

        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        synchronized(pushes) { pushes.toList() }.forEach { FirebaseMessagingService.dispatch(service, it) }
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(activity.getString(R.string.new_follow_request), shadowOf(notification).contentTitle)
        assertEquals(listOf("bob"), runBlocking { requestDao.getRequests() }.map { it.from })
    }
}
