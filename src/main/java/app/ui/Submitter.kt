package app.ui

/**
 * A suspending contract that submits a list of Long ids together with a token string.
 */
interface Submitter {
    suspend fun submit(token: String, ids: List<Long>)
}
