/*
 * Gson model read from sort_id and sort_items, with sortItems empty by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SortGroup(
    @SerializedName("sort_id")
    val sortId: String = StringTable.decodeString(32472),
    @SerializedName("sort_items")
    val sortItems: List<SortOption> = emptyList()
)
