package app.ui

import kotlinx.coroutines.flow.Flow

/** Checks a token against the account and tells whether it was verified. */
interface Repository {
    fun verifyToken(token: String): Flow<PinConstants>
}
