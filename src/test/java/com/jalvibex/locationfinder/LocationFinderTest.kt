/*
 * Runs the location finder module end to end under Robolectric with Hilt, against a local
 * GeoServiceServer that records every push it would send. Tests either start
 * LocationFinderActivity fresh and drive consent, registration and OTP activation, or first seed a
 * signed-in user with contacts and permissions and then drive the home screen, follow tabs, map,
 * settings and push handling. Results arrive from other threads, so waitFor idles the main looper
 * and polls until a condition holds. deliver hands the pushes meant for this device to
 * MessagingService. Every started activity is kept so stop can end it before the server stops.
 */
package com.jalvibex.locationfinder

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.hbb20.CountryCodePicker
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.databinding.LfFragmentContactsBinding
import com.jalvibex.locationfinder.databinding.LfFragmentHomeBinding
import com.jalvibex.locationfinder.databinding.LfFragmentMainBinding
import com.jalvibex.locationfinder.databinding.LfFragmentMapBinding
import com.jalvibex.locationfinder.databinding.LfFragmentPrivacyPolicyBinding
import com.jalvibex.locationfinder.databinding.LfItemContactBinding
import com.jalvibex.locationfinder.databinding.LfItemRequestBinding
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.service.EventorService
import com.jalvibex.locationfinder.service.LocationService
import com.jalvibex.locationfinder.service.MessagingService
import com.jalvibex.locationfinder.ui.auth.PrivacyPolicyFragment
import com.jalvibex.locationfinder.ui.auth.RegisterFragment
import com.jalvibex.locationfinder.ui.contacts.ContactsFragment
import com.jalvibex.locationfinder.ui.followers.FollowersFragment
import com.jalvibex.locationfinder.ui.followers.FollowingFragment
import com.jalvibex.locationfinder.ui.home.HomeFragment
import com.jalvibex.locationfinder.ui.main.MainFragment
import com.jalvibex.locationfinder.ui.map.MapFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

/** Started as Home starts the module: consent, register and OTP activation, then the signed-in screens. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class LocationFinderTest {
    /**
     * The Hilt rule: inject has to run before any of the DAOs below are used.
     */
    @get:Rule val hilt = HiltAndroidRule(this)
    @Inject lateinit var profileDao: Profile.Dao
    @Inject lateinit var requestDao: PermissionQueryResponse.Dao
    @Inject lateinit var contactDao: Contact.Dao
    /**
     * Every push the server sends, stored as target token and data. It is written and read only
     * under its own lock.
     */
    private val pushes = ArrayList<Pair<String, Map<String, String>>>()
    /**
     * The server starts when the test object is built, and JUnit builds a new object for each
     * test, so each test gets its own server.
     */
    private val server = GeoServiceServer { to, data -> synchronized(pushes) { pushes += to to data } }.start()
    /**
     * Ada's number with the plus sign. The server and the profile store it without the plus, hence
     * number.drop(1) below.
     */
    private val number = "+905321234567"

    @Before fun inject() = hilt.inject()
    /**
     * Every activity the test builds, so stop can end the ones still alive.
     */
    private val started = mutableListOf<ActivityController<LocationFinderActivity>>()

    /** Ends the screens first, so no follow loop or sync of this test still calls the server. */
    @After fun stop() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Idles so the work posted by each destroy runs before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * validation picks how the server confirms a registration: NONE goes straight to the main
     * screen, while SMS issues a code that the activate screen waits for.
     */
    private fun start(validation: String = "NONE"): LocationFinderActivity {
        server.validation = validation
        ApiUtils.base_url = server.url
        // Runs after base_url points at the server, so the sync talks to this server and finishes
        // before the activity is built.
        runBlocking { EventorService.syncEventor() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), LocationFinderActivity::class.java)
        return Robolectric.buildActivity(LocationFinderActivity::class.java, intent.putExtra("base_url", server.url)).setup()
            .also { started += it }.get()
    }

    /**
     * Polls up to 500 times, 20 ms apart, for about ten seconds, idling the main looper each time
     * so that results posted from other threads get applied. It returns false on timeout instead
     * of failing, so callers assert the result themselves.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Reads the id of the navigation destination shown in the activity's host fragment, or null
     * when there is none.
     */
    private fun LocationFinderActivity.at(): Int? = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
            as NavHostFragment).navController.currentDestination?.id

    /**
     * Collects the non-empty text of every TextView in the dialog, depth first, joined with
     * commas. It defaults to the latest alert dialog and returns null when there is no dialog.
     */
    private fun dialogText(dialog: Dialog? = ShadowAlertDialog.getLatestAlertDialog()): String? {
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idle()
        return dialog?.window?.decorView?.let { texts(it).joinToString() }
    }

    /**
     * Sets only the compulsory box, since the optional one is left as it is, and then presses
     * continue.
     */
    private fun LocationFinderActivity.consent(compulsory: Boolean = true) {
        findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = compulsory
        findViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Does not idle the looper: callers either wait for a destination or read the dialog, and
     * dialogText idles first.
     */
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
        // The token stored locally is the one the server issued to that user id.
        assertEquals(server.users[profile.id]?.apiToken, profile.apiToken)
        assertEquals("ada" to number.drop(1), profile.username to profile.phoneNumber)
        activity.finish()
        // A fresh start with the stored profile lands directly on the main screen.
        assertEquals(R.id.mainFragment, start().at())
    }

    @Test fun smsValidationTakesOnlyTheIssuedCode() {
        val activity = start("SMS")
        activity.consent()
        activity.register(number)
        assertTrue(waitFor { activity.at() == R.id.activateFragment })
        val code = server.issuedCode(number.drop(1))!!
        val otp = activity.findViewById<EditText>(R.id.smsOtpView)
        // Types a code certain to differ from the issued one: 4321 when the issued code is 1234,
        // and 1234 otherwise.
        otp.setText(if (code == "1234") "4321" else "1234")
        // Waits the full ten seconds so a wrong code has time to act before the test checks that
        // the screen stayed the same.
        waitFor { false }
        assertEquals(R.id.activateFragment, activity.at())
        otp.setText(code)
        assertTrue(waitFor { activity.at() == R.id.mainFragment })
    }

    @Test fun anInvalidNumberIsRefused() {
        val activity = start()
        activity.consent()
        // This number is too short to be valid, so no user is created on the server.
        activity.register("+90123")
        assertEquals(activity.getString(R.string.write_a_valid_number), dialogText())
        assertNotEquals(R.id.mainFragment, activity.at())
        assertTrue(server.users.isEmpty())
    }

    // Signed in: ada is this device's user and bob another user of the app; what bob does goes through
    // the server, and the pushes it sends to ada reach the app's MessagingService.
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The device token from FirebaseMessaging, read when the test object is built. Ada's user
     * carries it, so the pushes sent to ada are the ones deliver picks up.
     */
    private val token: String = FirebaseMessaging.getInstance().token.result
    private val ada = GeoServiceServer.User("ada", "ada", "905321234567", "PRIVATE", "ada-token", token)
    /**
     * Bob's device token is a plain label, so pushes sent to him stay in pushes, where tests can
     * look for them.
     */
    private val bob = GeoServiceServer.User("bob", "bob", "905551112233", "PUBLIC", "bob-token", "bob-device")

    /** Ada registered earlier (server, profile, stored number) and knows [contacts]; the module starts. */
    private fun signedIn(vararg contacts: Contact): LocationFinderActivity {
        // Both users exist on the server before the activity starts.
        listOf(ada, bob).forEach { server.users[it.id] = it }
        runBlocking {
            profileDao.insert(Profile(ada.id, ada.username, ada.phoneNumber, ConsentType.PRIVATE, ada.apiToken, token))
            contacts.forEach { contactDao.insert(it) }
        }
        // Stores ada's own number where RegisterFragment keeps it, as a finished registration
        // would.
        app.getSharedPreferences(RegisterFragment.SHARED_PREF, 0).edit().putString(RegisterFragment.MY_NUMBER, ada.phoneNumber).commit()
        // Grants contacts and location up front so no permission prompt appears.
        shadowOf(app).grantPermissions(READ_CONTACTS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return start()
    }

    private fun permit(from: GeoServiceServer.User, to: GeoServiceServer.User, status: String = "APPROVED") =
        GeoServiceServer.Permission("${from.id}-${to.id}", from.id, to.id, status, "", "").also { server.permissions[it._id] = it }

    /**
     * Sorted, so the comparison does not depend on the map's order.
     */
    private fun statuses() = synchronized(server) { server.permissions.values.map { it.status }.sorted() }

    private fun call(user: GeoServiceServer.User, path: String, json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        // Posts as the given user by sending their API token in X-Token, blocking until the server
        // answers.
        OkHttpClient().newCall(Request.Builder().url(server.url + path).header("X-Token", user.apiToken).post(body).build()).execute().close()
    }

    /** Hands the pushes sent to this device to MessagingService. */
    private fun deliver() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // Takes and removes only this device's pushes under the lock, then dispatches them outside
        // it, so each push is delivered once.
        synchronized(pushes) { pushes.filter { it.first == token }.also { pushes.removeAll(it) } }
            .forEach { FirebaseMessagingService.dispatch(service, it.second) }
    }

    private fun contact(id: String) = runBlocking { contactDao.getContactByUserId(id) }

    /**
     * Lists every fragment in the manager and in all nested child managers, each parent before its
     * children.
     */
    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Returns the last fragment of type T in that order, and fails if there is none.
     */
    private inline fun <reified T : Fragment> LocationFinderActivity.fragment(): T = all(supportFragmentManager).filterIsInstance<T>().last()

    private inline fun <reified T : ViewDataBinding> LocationFinderActivity.binding(fragment: Fragment): T =
        DataBindingUtil.getBinding(fragment.requireView())!!

    private fun <T : ViewDataBinding> RecyclerView.rows(): List<T> {
        shadowOf(Looper.getMainLooper()).idle()
        // Only rows laid out as children are returned, and each of them must have a data binding.
        return (0 until childCount).map { DataBindingUtil.getBinding<T>(getChildAt(it))!! }
    }

    /** Each view has its own place in its row: none is empty and no two overlap. */
    private fun assertApart(vararg views: View) {
        val places = views.map { Rect(it.left, it.top, it.right, it.bottom) }
        // Compares each pair once, every index against each earlier one.
        assertTrue(places.none { it.isEmpty } && places.indices.all { i -> (0 until i).none { Rect.intersects(places[i], places[it]) } })
    }

    /** Answers the contact picker with [name] and [number] held by the contacts provider, or cancels it. */
    private fun LocationFinderActivity.pick(name: String?, number: String = "") {
        // Replaces the contacts provider so every query returns one row holding "1", the name and
        // the number in the query's first columns.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(projection).apply { addRow(arrayOf("1", name, number)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the pick intent the activity launched and answers it directly.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, request.action)
        val picked = Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1"))
        // A null name cancels the pick. Otherwise the result points at phone row 1.
        shadowOf(this).receiveResult(request, if (name == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, picked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the next dialog shown by [action]. */
    private fun dialogAfter(action: () -> Unit): String? {
        // Counts the dialogs before the action so that only one shown after it is read. If none
        // appears in time, the newest older dialog is read.
        val shown = ShadowDialog.getShownDialogs().size
        action()
        waitFor { ShadowDialog.getShownDialogs().size > shown }
        return dialogText(ShadowDialog.getShownDialogs().last())
    }

    @Test fun mainAddsContactsFromThePickerAndByNumberAndSyncsThemOnStart() {
        val activity = signedIn()
        val main = activity.binding<LfFragmentMainBinding>(activity.fragment<MainFragment>())
        assertEquals(activity.getString(R.string.contact_added_successfully), dialogAfter {
            main.materialButton3.performClick()
            activity.pick("Bob", "+90 555 111 22 33")
        })
        // The spaced number from the picker is stored as bob's plain digits.
        assertEquals("Bob" to bob.phoneNumber, contact("bob")!!.let { it.displayName to it.number })

        main.materialButton2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addNewContactFragment, activity.at())
        val addByNumber = { number: String -> dialogAfter {
            activity.findViewById<CountryCodePicker>(R.id.countryCodePicker).setFullNumber(number)
            activity.findViewById<View>(R.id.buttonAddContact).performClick()
        } }
        // Adding the same number again is refused as a duplicate, and an unknown number is refused
        // as not using the app, so only bob is kept.
        assertEquals(activity.getString(R.string.you_have_already_added_this_contact), addByNumber("+905551112233"))
        assertEquals(activity.getString(R.string.this_contact_is_not_using_this_app), addByNumber("+905559998877"))
        assertEquals(listOf("bob"), runBlocking { contactDao.getContactList() }!!.map { it.userId })

        // Changes made on the server while the app is closed: bob gets a new username and ada gets
        // an approved permission to bob. The next start syncs both into bob's contact.
        bob.username = "bobby"
        val mine = permit(ada, bob)
        activity.finish()
        start()
        assertTrue(waitFor { contact("bob")!!.run { username == "bobby" && following && followingPermissionId == mine._id } })
    }

    @Test fun homeShowsTheProfileSharesAnInvitationAndAnswersRequests() {
        val activity = signedIn()
        val home = activity.binding<LfFragmentHomeBinding>(activity.fragment<HomeFragment>())
        // Waits until the profile fields show ada's name and number.
        assertTrue(waitFor { ("ada" to ada.phoneNumber) == (home.textView8.text.toString() to home.textView18.text.toString()) })

        home.materialButton.performClick()
        activity.pick(null)
        // A cancelled pick shows no dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        home.materialButton.performClick()
        activity.pick("Cem", "+905320000000")
        // Cem is not a user on the server, so the dialog offers an invite, which shares a text
        // ending with the package name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInvite).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.packageName))

        // Bob sends ada three follow requests through the server, and each one is pushed to this
        // device.
        repeat(3) { call(bob, "per/new", """{"phoneNumber":"${ada.phoneNumber}"}""") }
        deliver()
        assertTrue(waitFor { home.requestsRecyclerView.adapter!!.itemCount == 3 })
        home.requestsRecyclerView.rows<LfItemRequestBinding>()[0].run {
            assertApart(textView21, buttonApproveRequest, buttonDeclineRequest, buttonDeleteRequest)
        }
        // Approve, decline and delete are used on the top row in turn. Each shows its own message
        // and leaves one row fewer: 2, then 1, then 0.
        listOf<(LfItemRequestBinding) -> View>({ it.buttonApproveRequest }, { it.buttonDeclineRequest }, { it.buttonDeleteRequest })
            .zip(listOf(R.string.request_approved, R.string.request_declined, R.string.request_deleted)).forEachIndexed { i, (button, said) ->
                assertEquals(activity.getString(said), dialogAfter { button(home.requestsRecyclerView.rows<LfItemRequestBinding>()[0]).performClick() })
                assertTrue(waitFor { home.requestsRecyclerView.adapter!!.itemCount == 2 - i })
            }
        assertEquals(listOf("APPROVED", "DECLINED", "REMOVED"), statuses())
        // Approving the request made bob a follower.
        assertTrue(contact("bob")!!.follower)
        assertEquals(View.VISIBLE, home.textView10.visibility)
    }

    private fun LocationFinderActivity.followTab(page: Int): RecyclerView {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.followFragment
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<ViewPager2>(R.id.viewPager).currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return binding<ViewDataBinding>(if (page == 0) fragment<FollowersFragment>() else fragment<FollowingFragment>()).root
            .findViewById(R.id.recyclerView)
    }

    @Test fun followersAndFollowingTabsListAndDelete() {
        // Both directions are approved before the app starts.
        val theirs = permit(bob, ada)
        val mine = permit(ada, bob)
        val activity = signedIn(Contact("bob", bob.phoneNumber, "Bob"), Contact("cem", "905320000000", "Cem"))
        // The start-up sync links bob's contact to ada's permission.
        assertTrue(waitFor { contact("bob")!!.followingPermissionId == mine._id })

        // Only the tab's own resync makes Bob a follower, so he is listed once it is answered and applied.
        val followers = activity.followTab(0)
        assertTrue(waitFor { followers.rows<LfItemContactBinding>().map { it.textView9.text.toString() } == listOf("Bob") })
        followers.rows<LfItemContactBinding>()[0].run { assertApart(textView9, textView11, buttonDelete) }
        assertEquals(activity.getString(R.string.follower_deleted), dialogAfter { followers.rows<LfItemContactBinding>()[0].buttonDelete.performClick() })
        assertTrue(waitFor { followers.adapter!!.itemCount == 0 })
        // Deleting the follower removes bob's permission to ada on the server.
        assertEquals("REMOVED", theirs.status)

        val following = activity.followTab(1)
        val rows = following.rows<LfItemContactBinding>().associateBy { it.textView9.text.toString() }
        rows.getValue("Cem").buttonDelete.performClick()
        // Cem has no permission, so his delete shows no dialog, and the one shown dialog is still
        // the follower delete.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(activity.getString(R.string.contact_deleted), dialogAfter { rows.getValue("Bob").buttonDelete.performClick() })
        // Both permissions are now removed. Cem's delete did not remove him, so he is the only
        // contact left.
        assertEquals(listOf("REMOVED", "REMOVED"), statuses())
        assertEquals(listOf("cem"), runBlocking { contactDao.getContactList() }!!.map { it.userId })
    }

    @Test fun aFollowedContactOnTheMapMovesWithThePushedLocationUntilLeft() {
        permit(ada, bob)
        permit(bob, ada)
        val activity = signedIn(Contact("bob", bob.phoneNumber, "Bob"))
        assertTrue(waitFor { contact("bob")!!.following })
        // A follower's row opens the same map: titled with the follower, and leaving it ends the follow.
        val followers = activity.followTab(0)
        assertTrue(waitFor { followers.adapter!!.itemCount == 1 })
        followers.rows<LfItemContactBinding>().single().root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bob", activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        // Opening the map makes the server record ada as following bob.
        assertTrue(waitFor { synchronized(server) { server.follows["bob"] == setOf("ada") } })
        activity.onBackPressed()
        assertTrue(waitFor { synchronized(server) { server.follows["bob"].isNullOrEmpty() } })

        activity.followTab(1).rows<LfItemContactBinding>().single().root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mapFragment, activity.at())
        assertTrue(waitFor { synchronized(server) { server.follows["bob"] == setOf("ada") } })
        // Leaving the app ends the follow, and coming back renews it.
        started.last().pause().stop()
        assertTrue(waitFor { synchronized(server) { server.follows["bob"].isNullOrEmpty() } })
        started.last().restart().resume()
        assertTrue(waitFor { synchronized(server) { server.follows["bob"] == setOf("ada") } })
        val map = activity.binding<LfFragmentMapBinding>(activity.fragment<MapFragment>())
        var googleMap: GoogleMap? = null
        map.mapView.getMapAsync { googleMap = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The map has no marker until bob sends a location.
        assertTrue(googleMap!!.markers.isEmpty())
        assertEquals("Bob", activity.findViewById<MaterialToolbar>(R.id.toolbar).title)

        // Each location bob posts reaches this device as a push and moves the single marker to
        // that point.
        for (point in listOf(LatLng(52.52, 13.40), LatLng(52.51, 13.38))) {
            call(bob, "location/new", """{"location":{"latitude":${point.latitude},"longitude":${point.longitude}}}""")
            deliver()
            assertTrue(waitFor { googleMap!!.markers.singleOrNull()?.position == point })
        }
        map.requestButton.performClick()
        // The request button adds a pending permission next to the two approved ones.
        assertTrue(waitFor { statuses() == listOf("APPROVED", "APPROVED", "PENDING") })
        activity.onBackPressed()
        assertTrue(waitFor { synchronized(server) { server.follows["bob"].isNullOrEmpty() } })
    }

    @Test fun settingsChangeTheUsernameDeleteAContactAndChangeConsent() {
        val activity = signedIn(Contact("bob", bob.phoneNumber, "Bob"))
        // Each page is opened from the main screen through the toolbar's settings icon.
        val open = { title: Int ->
            while (activity.at() != R.id.mainFragment) { activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
            activity.onOptionsItemSelected(activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.settingsFragment))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.settingsFragment, activity.at())
            val settings = activity.findViewById<RecyclerView>(R.id.recyclerView)
            (0 until settings.childCount).map { settings.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.title).text == activity.getString(title) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        open(R.string.change_username)
        activity.findViewById<View>(R.id.buttonChangeUsername).performClick()
        // Pressing save before a name is typed shows no dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        activity.findViewById<EditText>(R.id.etUsername).setText("ada l.")
        assertEquals(activity.getString(R.string.saved), dialogAfter { activity.findViewById<View>(R.id.buttonChangeUsername).performClick() })
        // The new name reaches both the server's user and the stored profile.
        assertEquals("ada l." to "ada l.", ada.username to runBlocking { profileDao.getProfile() }.username)

        open(R.string.contact_list)
        val contacts = activity.binding<LfFragmentContactsBinding>(activity.fragment<ContactsFragment>()).recyclerView
        assertTrue(waitFor { contacts.rows<LfItemContactBinding>().size == 1 })
        contacts.rows<LfItemContactBinding>().single().buttonDelete.performClick()
        assertEquals(activity.getString(R.string.contact_deleted), dialogAfter {
            // The delete asks first, and confirming through the dialog's buttonInvite button
            // removes the contact.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInvite).performClick()
        })
        assertEquals(null, contact("bob"))

        open(R.string._privacy_policy)
        val policy = activity.binding<LfFragmentPrivacyPolicyBinding>(activity.fragment<PrivacyPolicyFragment>())
        assertEquals(activity.getString(R.string.you_must_at_least_compulsory_checkbox), dialogAfter { policy.buttonContinue.performClick() })
        policy.compulsoryCheckBox.isChecked = true
        policy.optionalCheckBox.isChecked = true
        assertEquals(activity.getString(R.string.saved), dialogAfter { policy.buttonContinue.performClick() })
        // Checking the optional box as well turns consent to PUBLIC, both on the server and in the
        // profile.
        assertEquals("PUBLIC" to ConsentType.PUBLIC, ada.consentType to runBlocking { profileDao.getProfile() }.consentType)
        // Turning the device keeps the page that is open.
        started.last().recreate()
        assertEquals(R.id.privacyPolicyFragment, started.last().get().at())
    }

    @Test fun pushesNotifyRequestsAndApprovalsAndStartTheLocationPosts() {
        permit(bob, ada)
        val activity = signedIn(Contact("bob", bob.phoneNumber, "Bob"))
        // Notifications posted by MessagingService are read back from the shadow notification
        // manager.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        call(bob, "per/new", """{"phoneNumber":"${ada.phoneNumber}"}""")
        deliver()
        assertEquals(activity.getString(R.string.new_follow_request), shadowOf(notifications.allNotifications.single()).contentTitle)
        // The incoming request is also stored locally, keyed by its sender.
        assertEquals(listOf("bob"), runBlocking { requestDao.getRequests() }.map { it.from })

        call(ada, "per/new", """{"phoneNumber":"${bob.phoneNumber}"}""")
        val mine = server.permissions.values.single { it.from == "ada" }
        // Bob approves ada's request. The push to ada names the permission, and the contact keeps
        // it as its following id.
        call(bob, "per/approve", """{"permissionId":"${mine._id}"}""")
        deliver()
        assertEquals(activity.getString(R.string.following_request_approved), shadowOf(notifications.allNotifications.last()).contentTitle)
        assertEquals(mine._id, contact("bob")!!.followingPermissionId)

        // Sets a device location so the location service has a point to send.
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.01; longitude = 28.97 })
        // Bob's follow request pushes a command that starts LocationService. The test runs the
        // service by hand, and it sends ada's location to bob's device.
        call(bob, "rt/follow", """{"userId":"ada"}""")
        deliver()
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        assertTrue(waitFor { synchronized(pushes) { pushes.any { it.first == "bob-device" && it.second["command"] == "LOCATION_NEW" &&
            "41.01" in it.second["location"]!! } } })

        // A location for a user who is no contact is dropped.
        FirebaseMessagingService.dispatch(Robolectric.buildService(MessagingService::class.java).create().get(),
            mapOf("command" to "LOCATION_NEW", "userId" to "cem", "location" to """{"at":"","latitude":1.0,"longitude":2.0}"""))
        // The location does not create a contact for cem.
        assertEquals(null, contact("cem"))
    }
}
