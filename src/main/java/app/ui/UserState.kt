package app.ui

/**
 * The signed-in user's card account, fetched on demand: a success holds its CardApiResponse.
 */
interface UserState {
    suspend fun fetch(): CallResult<Any, CardApiResponse>
}
