/*
 * Contract for starting a fund transfer with an amount and note, and for reading the transfer's
 * CallResult.
 */
package app.ui

import java.math.BigDecimal

internal interface CardTransferRepository {
    suspend fun transferFunds(
        accountId: String,
        amount: BigDecimal,
        note: String
    ): String

    suspend fun getTransferResult(
        accountId: PortfolioBalance
    ): CallResult<String, OperationId>
}
