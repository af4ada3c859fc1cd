// Stand-in for the osmdroid tile server that the map's remote-config key url_map names (the real
// one can't be had here). A JDK HTTP server on 127.0.0.1, on a free port, that answers
// GET {z}/{x}/{y}.png with a 256x256 PNG of one colour made from z, x and y, and 404 otherwise.
// requests keeps the tile paths asked, in order; answers beyond the first limit requests wait until
// limit is raised (tests use it to see a download in progress).
package com.jalvibex.stubs.tiles

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class TileServer {

    private var server: HttpServer? = null

    val requests: MutableList<String> = CopyOnWriteArrayList()

    @Volatile
    var limit = Int.MAX_VALUE

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): TileServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange ->
            exchange.use {
                val tile = Regex("/(\\d+)/(\\d+)/(\\d+)\\.png").matchEntire(it.requestURI.path)
                if (tile == null) {
                    it.sendResponseHeaders(404, -1)
                } else {
                    val number = synchronized(requests) { requests.add(it.requestURI.path); requests.size }
                    while (number > limit) Thread.sleep(20)
                    val (z, x, y) = tile.destructured
                    val png = png((z.toInt() * 53 and 0xFF shl 16) or (x.toInt() * 97 and 0xFF shl 8) or (y.toInt() * 151 and 0xFF))
                    it.responseHeaders.add("Content-Type", "image/png")
                    it.sendResponseHeaders(200, png.size.toLong())
                    it.responseBody.write(png)
                }
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A 256x256 PNG of one RGB colour: signature, IHDR, one deflated IDAT, IEND. */
    private fun png(rgb: Int): ByteArray {
        val row = ByteArray(1 + 256 * 3) { if (it == 0) 0 else (rgb shr (16 - (it - 1) % 3 * 8)).toByte() }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(256) { z.write(row) } } }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(256); writeInt(256); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }.toByteArray())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
