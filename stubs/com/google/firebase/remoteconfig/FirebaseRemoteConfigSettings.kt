// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served by the package
// registries). Only the builder calls the project makes: minimum fetch interval and fetch timeout.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    internal val minimumFetchIntervalInSeconds: Long,
    internal val fetchTimeoutInSeconds: Long
) {
    class Builder {
        private var minimumFetchInterval: Long = 12 * 60 * 60L
        private var fetchTimeout: Long = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "minimum fetch interval must be >= 0: $seconds" }
            minimumFetchInterval = seconds
            return this
        }

        fun setFetchTimeoutInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "fetch timeout must be >= 0: $seconds" }
            fetchTimeout = seconds
            return this
        }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchInterval, fetchTimeout)
    }
}
