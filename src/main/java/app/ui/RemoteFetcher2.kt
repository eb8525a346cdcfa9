/*
 * Fetches a URL for a transfer type as a flow of notifications.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface RemoteFetcher2 {

    fun fetch(url: String, type: WalletTransferType): Flow<NotificationBase>
}
