package app.ui

interface CardStatusApi {
    /**
     * The block flag selects the requested state, and the outcome arrives as Result2.
     */
    suspend fun changeStatus(cardNumber: String, block: Boolean): Result2<String, TagMarker>
}
