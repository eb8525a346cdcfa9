/*
 * Item store that keeps nothing: reads return an empty list and writes are dropped.
 */
package app.ui

import okhttp3.HttpUrl

internal class EmptyItemStore : ItemStore {
    override fun getItems(url: HttpUrl): List<RequestConfig> = emptyList()

    override fun setItems(url: HttpUrl, configs: List<RequestConfig>) {
        // No-op.
    }
}
