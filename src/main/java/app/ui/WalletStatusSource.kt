/*
 * Streams a nullable String resource for a code and its wallet-in and wallet-out values.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface WalletStatusSource {
    fun observeStatus(
        code: String,
        walletIn: String,
        walletOut: String
    ): Flow<Resource<String?>>
}
