// Stand-in for the location finder's geo-service server (not available): a small working server on
// 127.0.0.1 (JDK com.sun.net.httpserver, port chosen at start) for every endpoint of the app's
// Retrofit interfaces, with users, API tokens (header X-Token), follow permissions and follow state
// kept in memory. preregister issues a 4-digit code (what the SMS would carry, read by issuedCode);
// register checks it unless validation is NONE. The pushes a real server sends through Firebase
// Messaging go to [push] with the receiver's registration token and the data map.
package com.jalvibex.stubs.geoservice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

class GeoServiceServer(
    /** Hands a push (receiver's registration token, data) to the messaging stand-in. */
    var push: (token: String, data: Map<String, String>) -> Unit = { _, _ -> }
) {
    class User(val id: String, var username: String, val phoneNumber: String, var consentType: String,
               val apiToken: String, var registrationToken: String)

    class Permission(val _id: String, val from: String, val to: String, var status: String,
                     val createdDate: String, var updatedDate: String, val __v: String = "0")

    private class Reply(val code: Int, val body: Any? = null)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val codes = HashMap<String, String>()
    val users = LinkedHashMap<String, User>()
    val permissions = LinkedHashMap<String, Permission>()
    /** Followed user id to the ids of the users following it live. */
    val follows = HashMap<String, MutableSet<String>>()

    /** "NONE", "SMS" or "REVERSE_CLI", as the active eventor reports it. */
    var validation = "NONE"
    var secondsRequiredPerFollow = 1

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun issuedCode(phoneNumber: String): String? = synchronized(this) { codes[phoneNumber] }

    fun start() = apply {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val pushes = ArrayList<Pair<String, Map<String, String>>>()
        val reply = try {
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            synchronized(this) { route(exchange, body, pushes) }
        } catch (e: Exception) {
            Reply(400, mapOf("error" to e.toString()))
        }
        // Pushes go out before the reply, so a caller finds them handed over once its call returns.
        pushes.forEach { (token, data) -> push(token, data) }
        val bytes = gson.toJson(reply.body ?: emptyMap<String, String>()).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun now() = Instant.now().toString()

    private fun dto(user: User) = mapOf("consentType" to user.consentType, "phoneNumber" to user.phoneNumber,
        "userId" to user.id, "username" to user.username)

    private fun route(exchange: HttpExchange, body: JsonObject, pushes: MutableList<Pair<String, Map<String, String>>>): Reply {
        val path = exchange.requestURI.path.trimEnd('/')
        val s = { key: String -> body.get(key)?.takeIf { !it.isJsonNull }?.asString }
        when (exchange.requestMethod to path) {
            "GET" to "/eventor/active" -> return Reply(200, mapOf("__v" to 0, "_id" to "eventor", "activatedDate" to now(),
                "createdDate" to now(), "pingCronPattern" to "* * * * *", "pingSeconds" to 60, "sendingModeSecondsRequiredPerEvent" to 10,
                "status" to "ACTIVE", "stoppedModeCycleCountPerLocation" to 1, "stoppedModeSecondsRequiredPerEvent" to 60,
                "updatedDate" to now(), "validation" to validation, "secondsRequiredPerFollow" to secondsRequiredPerFollow,
                "secondsRequiredPerLocation" to 10))
            "POST" to "/auth/preregister" -> {
                val phone = s("phoneNumber") ?: return Reply(400)
                codes[phone] = (1000..9999).random().toString()
                return Reply(200)
            }
            "POST" to "/auth/register" -> {
                val phone = s("phoneNumber") ?: return Reply(400)
                if (validation != "NONE" && (codes[phone] == null || codes[phone] != s("code"))) return Reply(401)
                codes.remove(phone)
                val old = users.values.find { it.phoneNumber == phone }
                val user = User(old?.id ?: UUID.randomUUID().toString(), s("username") ?: return Reply(400), phone,
                    s("consentType") ?: "PRIVATE", UUID.randomUUID().toString(), s("registrationToken") ?: "")
                users[user.id] = user
                return Reply(200, mapOf("id" to user.id, "username" to user.username, "phoneNumber" to user.phoneNumber,
                    "consentType" to user.consentType, "apiToken" to user.apiToken, "registrationToken" to user.registrationToken))
            }
        }
        val me = users.values.find { it.apiToken == exchange.requestHeaders.getFirst("X-Token") } ?: return Reply(401)
        val permission = { s("permissionId")?.let { permissions[it] } }
        when (exchange.requestMethod to path) {
            "POST" to "/auth/refresh", "POST" to "/location/last" -> return Reply(200)
            "POST" to "/user/me" -> return Reply(200, dto(me))
            "POST" to "/user/update" -> {
                s("username")?.let { me.username = it }
                s("consentType")?.let { me.consentType = it }
                s("registrationToken")?.let { me.registrationToken = it }
                return Reply(200)
            }
            "POST" to "/user/find" -> {
                // Numbers match on their digits: the contact picker gives "+905551112233" for 905551112233.
                val numbers = body.getAsJsonArray("numbers").map { it.asString.filter(Char::isDigit) }
                return Reply(200, users.values.filter { it.phoneNumber in numbers }.map(::dto))
            }
            "POST" to "/location/new" -> {
                val location = body.getAsJsonObject("location")
                val json = gson.toJson(mapOf("at" to now(), "latitude" to location.get("latitude").asDouble,
                    "longitude" to location.get("longitude").asDouble))
                follows[me.id].orEmpty().mapNotNull { users[it] }.forEach {
                    pushes += it.registrationToken to mapOf("command" to "LOCATION_NEW", "userId" to me.id, "location" to json)
                }
                return Reply(200)
            }
            "POST" to "/per/new" -> {
                val to = users.values.find { it.phoneNumber == s("phoneNumber") } ?: return Reply(404)
                val p = Permission(UUID.randomUUID().toString(), me.id, to.id, "PENDING", now(), now())
                permissions[p._id] = p
                pushes += to.registrationToken to mapOf("command" to "PERMISSION_NEW", "fromUser" to me.id, "toUser" to to.id,
                    "permissionId" to p._id)
                return Reply(200, p)
            }
            "POST" to "/per/approve", "POST" to "/per/decline" -> {
                val p = permission()?.takeIf { it.to == me.id } ?: return Reply(404)
                p.status = if (path == "/per/approve") "APPROVED" else "DECLINED"
                p.updatedDate = now()
                if (p.status == "APPROVED") users[p.from]?.let {
                    pushes += it.registrationToken to mapOf("command" to "PERMISSION_APPROVED", "fromUser" to p.from,
                        "toUser" to p.to, "permissionId" to p._id)
                }
                return Reply(200, p)
            }
            "POST" to "/per/remove" -> {
                val p = permission()?.takeIf { it.to == me.id || it.from == me.id } ?: return Reply(404)
                p.status = "REMOVED"
                p.updatedDate = now()
                follows[p.to]?.remove(p.from)
                return Reply(200, p)
            }
            "POST" to "/per/query" -> {
                val from = s("type") == "from"
                return Reply(200, permissions.values.filter { (if (from) it.from else it.to) == me.id && it.status == s("status") })
            }
            "POST" to "/rt/follow" -> {
                val target = users[s("userId")] ?: return Reply(404)
                if (permissions.values.none { it.from == me.id && it.to == target.id && it.status == "APPROVED" }) return Reply(403)
                if (follows.getOrPut(target.id) { HashSet() }.add(me.id))
                    pushes += target.registrationToken to mapOf("command" to "LOCATION_START", "userId" to me.id)
                return Reply(200)
            }
            "POST" to "/rt/unfollow" -> {
                val target = users[s("userId")] ?: return Reply(404)
                if (follows[target.id]?.remove(me.id) == true && follows[target.id].isNullOrEmpty())
                    pushes += target.registrationToken to mapOf("command" to "LOCATION_STOP", "userId" to me.id)
                return Reply(200)
            }
        }
        if (exchange.requestMethod == "GET" && path.startsWith("/user/"))
            return users[path.removePrefix("/user/")]?.let { Reply(200, dto(it)) } ?: Reply(404)
        return Reply(404)
    }
}
