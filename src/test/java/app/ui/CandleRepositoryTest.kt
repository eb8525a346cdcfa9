/*
 * Stacks CandleRepository on ProductFetcherImpl, CandlesRepository and a Retrofit CandleApi aimed
 * at MockWebServer. It then collects every state that one createSession call emits. Success, empty
 * and failed responses are each compared against the exact list of states.
 */
package app.ui

import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The chart's candles come through AuthClient as cashOutModule joins it: one state per load. */
class CandleRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(CandleApi::class.java)
    /**
     * The layers are built from the inside out: the API and ApiCaller go into CandlesRepository,
     * and each outer wrapper takes the one inside it.
     */
    private val candles: AuthClient = CandleRepository(ProductFetcherImpl(CandlesRepository(api, ApiCaller())))

    @After fun stop() = server.shutdown()

    /**
     * toList waits for the flow to complete, so one load returns every state of a session. The
     * arguments end up in the request path as pair, precision, time_window and current_time.
     */
    private fun load() = runBlocking { candles.createSession("BTCBRL", "1h", "1d", "1700000000").toList() }

    @Test fun candlesOfThePairBecomeTheCandleList() {
        server.enqueue(MockResponse().setBody("""{"status_code":100,"status_message":"Success","server_unix_timestamp":1700000000,
            "candles":[{"timestamp":1699996400,"open":"10","high":"12","low":"9","close":"11","volume":"2.5"}]}"""))

        val states = load()

        // The JSON candle (volume 2.5, timestamp 1699996400, open 10, high 12, low 9, close 11)
        // becomes DataPoint(2.5, 1699996400, 10, 12, 9, 11), with volume first.
        assertEquals(listOf(CandleListState(listOf(DataPoint(BigDecimal("2.5"), 1699996400, BigDecimal("10"), BigDecimal("12"), BigDecimal("9"), BigDecimal("11"))))), states)
        assertEquals("/api/BTCBRL/candles/?precision=1h&time_window=1d&current_time=1700000000", server.takeRequest().path)
    }

    @Test fun noCandlesAndAFailedRequestBothEndInTheEmptyState() {
        server.enqueue(MockResponse().setBody("""{"status_code":100,"status_message":"Success","server_unix_timestamp":1700000000,"candles":[]}"""))
        assertEquals(listOf(NoCandlesState), load())

        // A 500 status produces the same single NoCandlesState as an empty list; no separate error
        // state is emitted.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        assertEquals(listOf(NoCandlesState), load())
    }
}
