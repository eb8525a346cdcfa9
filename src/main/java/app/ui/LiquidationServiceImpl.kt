package app.ui

import br.com.evlavan.model.liquidation.LiquidationResponse

/** Fetches the close-out data of a symbol, signing the request path with the session's TAPI keys. */
class LiquidationServiceImpl(
    private val runner: AsyncRunner,
    private val signer: LegacyRequestSigner,
    private val service: LiquidationService
) : LiquidationService2 {

    override suspend fun liquidate(topic: String): LiquidationResponse {
        val auth = signer.signRequest("/prekapi/closeout-data/$topic", null)
        return runner.run(service) { it.fetchCloseoutData(auth.id, auth.mac, topic) }
    }
}
