package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Follows a card request by its id (RequestStatusRepository): the flow ends with the account once
 * the request is created.
 */
interface CardRequestStatusSource {
    suspend fun fetch(requestId: String): Flow<CallResult<SealedBase, AccountInfo2>>
}
