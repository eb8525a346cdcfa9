/*
 * Gson-mapped page response with an optional empty state, item list and pagination; only items is
 * mutable. The companion registers the class with StringTable once, when it is initialized.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PagingResponseDto(
    @SerializedName("emptyState") val emptyState: EmptyStateDto? = null,
    @SerializedName("items") var items: List<NodeDescriptor>? = null,
    @SerializedName("pagination") val pagination: PagingInfo? = null
) {
    companion object {
        const val VERSION = 0

        init {
            StringTable.registerClass(PagingResponseDto::class.java, 51)
        }
    }
}
