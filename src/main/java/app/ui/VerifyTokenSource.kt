/*
 * Checks a token with the transfer API inside a cold flow, emitting one verdict per collection.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class VerifyTokenSource(
    private val api: TransferService,
    private val credentials: SyncRepository,
    private val endpoint: String,
) : Repository {
    override fun verifyToken(token: String): Flow<PinConstants> =
        flow {
            // The account id is read inside the flow, so each collection uses the current value.
            val s = credentials.accountId()
            val ok = api.validateAccount(token, decodeString(17733), s, endpoint)
            if (ok) emit(TokenVerified) else emit(TokenRejected)
        }
}
