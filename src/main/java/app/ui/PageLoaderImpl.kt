package app.ui

/**
 * Removes the notification with the given id through [LabelApi].
 */
internal class PageLoaderImpl(
    private val labelApi: LabelApi,
) : Delayer {
    override suspend fun delayMillis(time: Long) {
        labelApi.removeLabel(time)
    }
}
