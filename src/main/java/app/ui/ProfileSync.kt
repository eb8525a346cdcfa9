package app.ui

/**
 * Asks for a card under the given terms id (ProfileSyncer); a success holds the request id.
 */
interface ProfileSync {
    suspend fun syncProfile(code: String): CallResult<UtilityBase5, String>
}
