/*
 * Holds the local remote-config default map as a process-wide singleton. Each Builder.build()
 * replaces the instance, using an empty map when given null; getInstance() before any build throws
 * IllegalStateException.
 */
package com.jalvibex.easyadutils.utilities

class FBRemoteConfigApp private constructor(val remoteConfigDefaultValues: Map<String, Any>) {
    companion object {
        private var instance: FBRemoteConfigApp? = null

        private fun init(app: FBRemoteConfigApp): FBRemoteConfigApp? {
            instance = app
            return instance
        }

        fun getInstance(): FBRemoteConfigApp? {
            checkNotNull(instance) { "You should initialize first!" }
            return instance
        }
    }

    class Builder(private var remoteConfigDefaultValues: Map<String,Any>?) {
        fun build() {
            if (remoteConfigDefaultValues == null) remoteConfigDefaultValues = HashMap()
            init(FBRemoteConfigApp(remoteConfigDefaultValues!!))
        }
    }
}
