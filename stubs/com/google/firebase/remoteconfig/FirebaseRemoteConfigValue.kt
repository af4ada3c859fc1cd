// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served by the package
// registries). The project reads source (one of FirebaseRemoteConfig.VALUE_SOURCE_STATIC /
// VALUE_SOURCE_DEFAULT / VALUE_SOURCE_REMOTE) and prints values with toString().
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    val source: Int
}

/** The value implementation used by [FirebaseRemoteConfig]: its text, parsed on demand. */
internal class StandInRemoteConfigValue(
    private val text: String,
    override val source: Int
) : FirebaseRemoteConfigValue {

    fun asString(): String = text

    fun asLong(): Long = text.trim().toLongOrNull()
        ?: text.trim().toDoubleOrNull()?.toLong()
        ?: 0L

    fun asDouble(): Double = text.trim().toDoubleOrNull() ?: 0.0

    fun asBoolean(): Boolean = text.trim().lowercase() in TRUE_WORDS

    override fun toString(): String = text

    private companion object {
        val TRUE_WORDS = setOf("1", "true", "t", "yes", "y", "on")
    }
}
