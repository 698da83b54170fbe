/*
 * Builds a Retrofit client with Gson and CustomCoroutineCallAdapterFactory against a JDK
 * HttpServer started before each test, and checks what each kind of call returns or throws. The
 * server answers any /status/{code} path with that code. errorOf runs a call, hands what it throws
 * to handleException and returns the Resource it reports. The last test stops the server early to
 * get a connection failure.
 */
package com.app.storyteller.utils.custom

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.MSG_NO_INTERNET
import com.app.storyteller.utils.extensions.handleException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress

/**
 * Deferred service methods against a local HTTP server: bodies arrive, and an HTTP error reaches
 * handleException with its status code and the server's message.
 */
class CustomCoroutineCallAdapterFactoryTest {

    /**
     * Both methods hit the same endpoint: one asks for the bare body, the other for the whole
     * Response.
     */
    interface Api {
        @GET("status/{code}")
        fun bodyAsync(@Path("code") code: Int): Deferred<DefaultResponse>

        @GET("status/{code}")
        fun responseAsync(@Path("code") code: Int): Deferred<Response<DefaultResponse>>
    }

    private lateinit var server: HttpServer
    private lateinit var api: Api

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, read back from server.address for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/status/") { exchange ->
            val code = exchange.requestURI.path.substringAfterLast('/').toInt()
            // A 500 answers with HTML, which Gson cannot parse, so its error message cannot come
            // from the body.
            val body = (if (code == 500) "<html>oops</html>" else """{"message":"reply $code"}""").toByteArray()
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CustomCoroutineCallAdapterFactory.create())
            .build().create(Api::class.java)
    }

    private var stopped = false

    @After
    fun stop() {
        if (!stopped) server.stop(0)
        stopped = true
    }

    private fun errorOf(call: suspend () -> Any?): Resource<Nothing> = runBlocking {
        var error: Resource<Nothing>? = null
        try {
            call()
        } catch (e: Throwable) {
            e.handleException { error = it }
        }
        // The !! fails the test when the call did not throw or handleException reported nothing.
        error!!
    }

    @Test
    fun successfulBodyIsDelivered() = runBlocking {
        assertEquals("reply 200", api.bodyAsync(200).await().message)
        assertEquals(201, api.responseAsync(201).await().code())
    }

    @Test
    fun httpErrorReachesHandleExceptionWithCodeAndServerMessage() {
        val error = errorOf { api.bodyAsync(403).await() }
        assertEquals(403 to "reply 403", error.responseCode to error.message)
        val noJson = errorOf { api.bodyAsync(500).await() }
        assertEquals(500 to "Internal Server Error", noJson.errorCode to noJson.message)
        // Asking for the whole Response gives back the 401 instead of throwing.
        assertEquals(401, runBlocking { api.responseAsync(401).await().code() })
    }

    @Test
    fun unreachableServerGivesTheConnectionMessage() {
        stop()
        val error = errorOf { api.bodyAsync(200).await() }
        assertEquals(null to MSG_NO_INTERNET, error.responseCode to error.message)
    }
}
