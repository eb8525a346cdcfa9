package app.ui

interface PagedLoader {

    suspend fun load(start: Boolean, end: Boolean): CallResult<ClosedState2, CategorySummary>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun release()

}
