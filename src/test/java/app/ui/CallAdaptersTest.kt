/*
 * Builds a real Retrofit client with the app's CallAdapters factory and Gson against a local
 * MockWebServer, then checks how Deferred return types settle. Each call takes the next queued
 * response in order, so every enqueue comes right before the call that uses it.
 */
package app.ui

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The app's Retrofit calls return Deferred: a body on success, an HttpException on an error status. */
class CallAdaptersTest {
    /**
     * The field is nullable because Gson leaves it null when the JSON has no such key.
     */
    data class Ticker(val last: String?)

    interface Api {
        @GET("api/ticker/") fun ticker(): Deferred<Ticker>
        @GET("api/ticker/") fun tickerResponse(): Deferred<Response<Ticker>>
    }

    /**
     * The server starts when the class is constructed; JUnit makes one instance per test, so each
     * test gets its own server, which stop shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addCallAdapterFactory(CallAdapters.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(Api::class.java)

    @After fun stop() = server.shutdown()

    @Test fun bodyOnSuccessAndHttpExceptionOnAnErrorStatus() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"last":"123.45"}"""))
        assertEquals("123.45", api.ticker().await().last)

        // For a plain body type, a 401 makes await throw HttpException; fail only runs if a body
        // comes back anyway.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error_message":"expired"}"""))
        try {
            api.ticker().await(); fail("an error status must not complete with a body")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }

    /**
     * When the type argument is Response, an error status does not throw, so await returns the 500
     * response with isSuccessful false.
     */
    @Test fun aResponseTypeArgumentHandsBackTheWholeResponse() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val response = api.tickerResponse().await()
        assertEquals(500, response.code())
        assertFalse(response.isSuccessful)
    }
}
