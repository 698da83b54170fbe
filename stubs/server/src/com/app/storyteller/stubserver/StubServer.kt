// Stand-in for the app's backend, used by tests and the start command: an in-process HTTP server on a free
// loopback port (JDK com.sun.net.httpserver) that parses requests and hands them to Backend.
package com.app.storyteller.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {

    val baseUrl: String = "http://127.0.0.1:${http.address.port}/api/"
    private var backend = Backend(baseUrl)

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** Puts a code in the gift code store; it redeems once. */
    fun addGiftCode(code: String) = synchronized(this) { backend.giftCodes[code] = null }

    /** Drops everything stored since the start and loads the seed again. */
    fun resetState() = synchronized(this) { backend = Backend(baseUrl) }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix("/api/")
            if (ex.requestMethod == "GET" && path.startsWith("images/")) return send(ex, 200, image(path), "image/png")
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val form = HashMap<String, String>()
            val files = HashMap<String, ByteArray>()
            var json: JsonObject? = null
            when {
                type.startsWith("application/x-www-form-urlencoded") -> form.putAll(decode(String(body, Charsets.UTF_8)))
                type.startsWith("multipart/form-data") -> multipart(body, type.substringAfter("boundary=").trim('"'), form, files)
                type.startsWith("application/json") && body.isNotEmpty() ->
                    json = JsonParser.parseString(String(body, Charsets.UTF_8)).let { if (it.isJsonObject) it.asJsonObject else null }
            }
            val req = Req(ex.requestMethod, path, decode(ex.requestURI.rawQuery ?: ""), form, files, json,
                ex.requestHeaders.getFirst("Authorization"))
            val (code, out) = synchronized(this) { backend.handle(req) }
            if (out is ByteArray) send(ex, code, out, "image/png")
            else send(ex, code, backend.gson.toJson(out).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
        } catch (t: Throwable) {
            send(ex, 500, """{"status":false,"message":"${t.javaClass.simpleName}"}""".toByteArray(), "application/json")
        }
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A plain square of one colour per name, standing in for the content pictures. */
    private fun image(name: String): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(0x404040 or (name.hashCode() and 0xBFBFBF))
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun decode(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Just enough multipart/form-data for the app's parts: text fields and one file part. */
    private fun multipart(body: ByteArray, boundary: String, form: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        var pos = find(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size + 2
            val next = find(body, delim, start)
            if (next < 0) break
            val part = body.copyOfRange(start, next - 2)
            val sep = find(part, "\r\n\r\n".toByteArray(), 0)
            if (sep >= 0) {
                val headers = String(part, 0, sep, Charsets.UTF_8)
                val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
                val content = part.copyOfRange(sep + 4, part.size)
                if (headers.contains("filename=")) files[name] = content else form[name] = String(content, Charsets.UTF_8)
            }
            pos = next
        }
    }

    private fun find(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        /** Starts the server on 127.0.0.1 at a free port and returns it running. */
        fun start(): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            val server = StubServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.executor = pool
            http.start()
            return server
        }
    }
}
