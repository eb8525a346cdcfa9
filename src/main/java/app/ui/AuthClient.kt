package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Every argument may be null. Results arrive as CandleLoadState values on the returned Flow.
 */
interface AuthClient  {

    fun createSession(
        sessionToken: String?,
        plafond: String?,
        bankAccountId: String?,
        productId: String?,
    ): Flow<CandleLoadState>

}
