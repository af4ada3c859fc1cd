// Stand-in for the country-info server that com.jalvibex.countryinfo reads (the real one can't be
// had here). A JDK HTTP server on 127.0.0.1, on a free port unless one is given, that answers:
//  - GET v1/country_data_version: [{"version_number": n}], n being the hash of the country data,
//    so it changes when the data does;
//  - GET v1/country_info: [{"countries_data_id": 1, "countries_data": [...]}] with the few
//    countries of CountryInfoData.kt.
// A request without the projectId header the client sends gets 401, an unknown path 404. Tests
// point the client at url through the remote-config key of EncryptHelper.serverUrl and read
// requests (the paths asked, in order).
package com.jalvibex.stubs.countryinfo

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class CountryInfoServer(private val countries: String = COUNTRIES_JSON) {

    private var server: HttpServer? = null

    val requests: MutableList<String> = CopyOnWriteArrayList()

    val version: Int get() = countries.hashCode()

    var port = 0
        private set

    val url: String get() = "http://127.0.0.1:$port/"

    /** Starts listening; after stop(), start(port) brings the server back at the same address. */
    fun start(port: Int = 0): CountryInfoServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        this.port = http.address.port
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add(path)
        val body = when {
            exchange.requestMethod != "GET" -> null
            path == "/v1/country_data_version" -> """[{"version_number":$version}]"""
            path == "/v1/country_info" -> """[{"countries_data_id":1,"countries_data":$countries}]"""
            else -> null
        }
        when {
            body == null -> exchange.sendResponseHeaders(404, -1)
            exchange.requestHeaders.getFirst("projectId").isNullOrBlank() -> exchange.sendResponseHeaders(401, -1)
            else -> {
                val bytes = body.toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
    }
}
