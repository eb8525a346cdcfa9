/*
 * Loads an account's result by running a contact lookup on an injected dispatcher, and reports
 * whether it is loaded through a validity check.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CardRepositoryImpl2(
    private val ioDispatcher: CoroutineDispatcher,
    private val service: ContactLookup,
    private val marketplaceWalletManager: ValidityCheck,
): ResultSource2 {
    override suspend fun loadResult(
            accountId: String /** Account identifier */
        ): CallResult<RestrictedBase, CardApiResponse> {
        // Moves the lookup onto ioDispatcher and returns its CallResult unchanged.
        return withContext(ioDispatcher) {
            service.lookupContact(accountId)
        }
    }

    /**
     * Depends only on the validity check, not on any earlier loadResult call.
     */
    override fun isLoaded(): Boolean {
        return marketplaceWalletManager.isValid()
    }
}
