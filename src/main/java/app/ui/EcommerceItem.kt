package app.ui

import android.os.Bundle

/**
 * One product of an analytics item list; [toBundle] gives its event parameters.
 */
data class EcommerceItem(
    val id: String,
    val name: String,
    val category: String,
    val brand: String? = null,
    val listName: String? = null,
    val index: Int? = null,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", id)
        putString("item_name", name)
        putString("item_category", category)
        brand?.let { putString("item_brand", it) }
        listName?.let { putString("item_list_name", it) }
        index?.let { putLong("index", it.toLong()) }
    }
}
