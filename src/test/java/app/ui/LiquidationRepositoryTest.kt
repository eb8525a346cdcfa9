/*
 * Checks the repository's flow against an anonymous service whose answer each test supplies as a
 * lambda, collecting every emitted state with toList under runBlocking.
 */
package app.ui

import br.com.evlavan.model.liquidation.LiquidationDataResponse
import br.com.evlavan.model.liquidation.LiquidationResponse
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Selling a whole position first asks for its liquidation quote: loading, then the quote, or the empty state on a failure. */
class LiquidationRepositoryTest {
    private val quote = LiquidationDataResponse("BTC", BigDecimal("0.5"), BigDecimal("100"), BigDecimal("2"), BigDecimal("199.5"),
        hasOrders = false, tradeActive = true, portion = "1", created = "2024-05-01")

    /**
     * Wraps the lambda in the service interface so a test can both record the topic passed in and
     * choose to return a response or throw.
     */
    private fun repository(answer: (String) -> LiquidationResponse) = LiquidationRepository(object : LiquidationService2 {
        override suspend fun liquidate(topic: String) = answer(topic)
    })

    @Test fun loadingThenTheQuoteOfTheAsset() = runBlocking {
        var asked = ""
        val states = repository { asked = it; LiquidationResponse(100, quote, "1700000000") }.liquidationFlow("BTC").toList()
        assertEquals(listOf(LoadingAddressState, LiquidationWrapper(quote)), states)
        assertEquals("BTC", asked)
    }

    @Test fun aFailedRequestEndsInTheEmptyState() = runBlocking {
        // The IOException thrown by the service must be caught inside the flow; otherwise toList
        // would rethrow it and the test would fail instead of seeing EmptyAddressState.
        val states = repository { throw IOException("offline") }.liquidationFlow("BTC").toList()
        assertEquals(listOf(LoadingAddressState, EmptyAddressState), states)
    }
}
