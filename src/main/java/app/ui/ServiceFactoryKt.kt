/*
 * Forwards to the fetcher, using the default transfer type when none is given.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

fun create(
    fetcher: RemoteFetcher2,
    s: String,
    type: WalletTransferType = WalletTransferType.DEFAULT
): Flow<Any?> {
    return fetcher.fetch(s, type)
}
