/*
 * Gets and replaces request configuration lists per URL; INSTANCE is a shared DefaultItemStore.
 */
package app.ui

import okhttp3.HttpUrl

interface ItemStore {
    companion object {
        @JvmField
        val INSTANCE: ItemStore = DefaultItemStore()
    }
    fun getItems(url: HttpUrl): List<RequestConfig>
    fun setItems(url: HttpUrl, items: List<RequestConfig>)
}
