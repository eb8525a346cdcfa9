package app.ui

/**
 * Keeps nothing: getItems always returns an empty list and setItems ignores its input.
 */
internal class EmptyItemStore : ItemStore {
    override fun getItems(url: RequestUrl): List<RequestConfig> = emptyList()

    override fun setItems(url: RequestUrl, configs: List<RequestConfig>) {
        // No-op.
    }
}
