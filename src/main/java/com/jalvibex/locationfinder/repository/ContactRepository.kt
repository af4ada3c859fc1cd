/*
 * Keeps locally stored contacts and the user's own profile in step with a remote user API. Reads
 * go straight to the contact DAO, either once through suspend calls or as LiveData that follows
 * the stored rows. The add and sync calls first fetch users from the API, then insert or update
 * contact rows. Each API call builds a client with the token AuthService returns for the held
 * context. Profile changes are sent to the server before the local profile row is saved, while
 * follower and location changes touch only contacts already stored.
 */
package com.jalvibex.locationfinder.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.UserApi
import com.jalvibex.locationfinder.db.AppDatabase
import com.jalvibex.locationfinder.di.LocationFinderModule
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.model.Location
import com.jalvibex.locationfinder.model.Numbers
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.model.UpdateRequest
import com.jalvibex.locationfinder.model.UserDto
import com.jalvibex.locationfinder.service.AuthService
import retrofit2.Response

class ContactRepository(val context: Context) {
    /**
     * The database and both DAOs are obtained once, when the repository is constructed.
     */
    var db: AppDatabase = LocationFinderModule.provideDatabase(context)
    var contactDao: Contact.Dao = db.contactDao()
    var profileDao: Profile.Dao = db.profileDao()

    suspend fun getContactByUserId(userId: String): Contact? {
        return contactDao.getContactByUserId(userId)
    }

    val liveAllContacts: LiveData<List<Contact>>
        get() = contactDao.getLiveContactList()

    fun getLiveContactByUserId(userId: String): LiveData<Contact> {
        return contactDao.getLiveContactByUserId(userId)
    }

    val liveFollowings: LiveData<List<Contact>>
        get() = contactDao.getLiveFollowings()

    suspend fun getFollowings(): List<Contact>? {
        return contactDao.getFollowings()
    }

    val liveFollowers: LiveData<List<Contact>>
        get() = contactDao.getLiveFollowers()

    /**
     * Looks up the invite's second element as a phone number on the server and uses the first
     * element as the contact's local name. The callback gets false when the body is null or empty;
     * otherwise only the first returned user is stored and the callback gets true. Exceptions from
     * find are not caught here and reach the caller.
     */
    suspend fun addContact(invite: Pair<String, String>, addedByNumber: Boolean, callback: (Boolean) -> Unit) {
        val api = ApiUtils.getApi(UserApi::class.java, AuthService.getToken(context))
        val numbers = Numbers(listOf(invite.second))
        val response = api.find(numbers)
        val result = response.body()?.map { user ->
            Contact(
                user.userId,
                user.phoneNumber,
                invite.first,
                user.username,
                null,
                null,
                null,
                addedByNumber,
                user.consentType
            )
        }
        if (result.isNullOrEmpty()) {
            callback(false)
        } else {
            contactDao.insert(result[0])
            callback(true)
        }
    }

    suspend fun delete(userId: String) {
        getContactByUserId(userId)?.let {
            contactDao.delete(it)
        }
    }

    /**
     * Refreshes one contact's username from the server, or inserts the user when no local row
     * exists; a response without a body leaves everything unchanged.
     */
    suspend fun syncContact(userId: String) {
        val user = getUserById(userId).body() ?: return
        val contact = contactDao.getContactByUserId(userId)
        if (contact != null) {
            contact.username = user.username
            contactDao.update(contact)
        } else {
            // A user unknown locally is stored as added by number, with no local name.
            val newContact = Contact(
                user.userId,
                user.phoneNumber,
                null,
                user.username,
                null,
                null,
                null,
                true,
                user.consentType
            )
            contactDao.insert(newContact)
        }
    }

    /**
     * Sends every stored number in a single lookup and copies each returned username onto the
     * stored contact with the same number.
     */
    suspend fun syncAllContact() {
        val contactList = contactDao.getContactList()
        if (contactList.isNullOrEmpty()) {
            return
        }
        val api = ApiUtils.getApi(UserApi::class.java, AuthService.getToken(context))
        // Contacts with a null number are left out of the request, so their usernames are never
        // refreshed here.
        val numbers = Numbers(contactList.mapNotNull {
            it.number
        })
        val response = api.find(numbers)
        val contacts = response.body() ?: return
        // match each returned user to the stored contact with the same phone number
        for (contact in contacts.map { t ->
            contactList.find {
                // Every phone number the server returns must equal a stored contact's number,
                // because the non-null assertion requires a match.
                it.number == t.phoneNumber
            }!!.apply {
                this.username = t.username
            }

        }) {
            contactDao.update(contact)
        }
    }

    suspend fun getUserById(userId: String): Response<UserDto> {
        val api = ApiUtils.getApi(UserApi::class.java, AuthService.getToken(context))
        return api.getUserById(userId)
    }

    /**
     * Sends the new username with the stored consent type and registration token, then saves the
     * username locally. Nothing happens when no profile is stored, and an exception from the API
     * call stops the method before the local write.
     */
    suspend fun updateUsername(username: String) {
        val profile = profileDao.getProfile() ?: return
        val updateRequest = UpdateRequest(profile.consentType, username, profile.registrationToken!!)
        update(updateRequest)
        profile.username = username
        profileDao.update(profile)
    }

    /**
     * Follows the same flow as updateUsername but changes the consent type and resends the stored
     * username.
     */
    suspend fun updateConsentType(consentType: ConsentType) {
        val profile = profileDao.getProfile() ?: return
        val updateRequest = UpdateRequest(consentType, profile.username, profile.registrationToken!!)
        update(updateRequest)
        profile.consentType = consentType
        profileDao.update(profile)
    }

    suspend fun update(updateRequest: UpdateRequest) {
        val api = ApiUtils.getApi(UserApi::class.java, AuthService.getToken(context))
        api.update(updateRequest)
    }

    /**
     * Marks a stored contact as a follower and records its permission id; an unknown user id is
     * ignored.
     */
    suspend fun syncContactAsFollower(userId: String, followerPermissionId: String) {
        getContactByUserId(userId)?.run {
            this.followerPermissionId = followerPermissionId
            this.follower = true
            contactDao.update(this)
        }
    }

    /**
     * Reverses syncContactAsFollower by clearing both the follower flag and the permission id.
     */
    suspend fun makeContactUnFollower(userId: String) {
        getContactByUserId(userId)?.run {
            this.follower = false
            this.followerPermissionId = null
            contactDao.update(this)
        }
    }

    /**
     * Copies the location's time and coordinates onto the stored contact; no row is created for an
     * unknown user.
     */
    suspend fun setContactLocation(location: Location, userId: String) {
        contactDao.getContactByUserId(userId)?.apply {
            this.lastLocationDate = location.at
            this.longitude = location.longitude
            this.latitude = location.latitude
            contactDao.update(this)
        }
    }

}
