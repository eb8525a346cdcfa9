package app.ui

import okhttp3.HttpUrl

/** The cookie store that keeps nothing: no cookie is sent and none is saved. */
internal class DefaultItemStore : ItemStore {
    override fun getItems(url: HttpUrl): List<RequestConfig> = emptyList()

    override fun setItems(url: HttpUrl, items: List<RequestConfig>) = Unit
}
