package app.ui

interface CardStatusApi {
    /**
     * The block flag selects the requested state, and the outcome arrives as CallResult.
     */
    suspend fun changeStatus(cardNumber: String, block: Boolean): CallResult<String, TagMarker>
}
