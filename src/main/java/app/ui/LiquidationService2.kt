/*
 * Suspending service that liquidates by topic string and returns a response.
 */
package app.ui

import br.com.evlavan.model.liquidation.LiquidationResponse

interface LiquidationService2 {
    suspend fun liquidate(topic: String): LiquidationResponse
}
