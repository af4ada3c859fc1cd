/*
 * Maps each settings entry to a title string resource and a navigation destination id.
 */
package com.jalvibex.locationfinder.model

import androidx.annotation.Keep

import com.jalvibex.locationfinder.R

@Keep
enum class SettingsMenuItem(val title: Int, val destination: Int) {
    CHANGE_USERNAME(R.string.change_username, R.id.changeUsernameFragment),
    CONTACT_LIST(R.string.contact_list, R.id.contactsFragment),
    PRIVACY_POLICY(R.string._privacy_policy, R.id.privacyPolicyFragment)
}
