package app.ui

import android.os.Bundle

/**
 * Puts a list of [EcommerceItem] into one event bundle, each item as its own bundle.
 */
class ItemBundleBuilder(private val items: List<EcommerceItem>) {
    fun build(): Bundle = Bundle().apply {
        putParcelableArrayList("items", ArrayList(items.map { it.toBundle() }))
    }
}
