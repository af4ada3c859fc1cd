// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by the package registries).
// A received push: its data map and, when the sender set one, its notification (title, body).
package com.google.firebase.messaging

class RemoteMessage(
    data: Map<String, String>,
    val notification: Notification? = null
) {
    val data: Map<String, String> = LinkedHashMap(data)

    class Notification(val title: String?, val body: String?)

    override fun toString(): String = "RemoteMessage(data=$data)"
}
