/*
 * Turns one or more e-commerce items into an analytics Bundle holding one nested Bundle per item,
 * in list order.
 */
package app.ui

import android.os.Bundle

class BundleListHolder(private val listItem: List<EcommerceItem>) {

    companion object {
        private const val DEFAULT_ID = 0

        init {
            StringTable.decodeString(BundleListHolder::class.java, 1151)
        }
    }

    /**
     * Wraps a single item in a one-element list so it takes the same path as a list.
     */
    constructor(t: EcommerceItem) : this(listOf<EcommerceItem>(t))

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each item yields a one-element list, so flatMap here gives the same result as map: one
        // Bundle per item.
        val items = listItem.flatMap { item ->
            val params = Bundle().apply {
                putString(StringTable.decodeString(6869), item.id)
                putString(StringTable.decodeString(6870), item.name)
                // Category is written even when null, while list name and index below are added
                // only when present.
                item.category.also { putString(StringTable.decodeString(6871), it) }
                item.listName?.also { putString(StringTable.decodeString(6872), it) }
                item.index?.apply {
                    // A zero-based index of 0 is stored as 1, and 4 as 5.
                    putInt(StringTable.decodeString(6873), this + 1) //adjust index to start from 1
                }
            }
            return@flatMap mutableListOf(params)
        }

        // The nested Bundles are stored as a Parcelable array under a single key.
        bundle.putParcelableArray(
            StringTable.decodeString(6874),
            items.toTypedArray()
        )

        return bundle
    }
}
