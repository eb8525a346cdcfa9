/*
 * Gson-mapped response holding an optional item-creation flag read from "canCreateItem" and an
 * optional list of TypedStatusValue items, both defaulting to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ItemListResponse(
    @SerializedName("canCreateItem") val canRegisterKey: Boolean? = null,
    @SerializedName("items")
    val items: List<TypedStatusValue>? =
        null
) {
    /**
     * The nullable fields are appended directly, so missing values print as null.
     */
    override fun toString() =
        StringBuilder(StringTable.decodeString(37530)).append(canRegisterKey).append(
            StringTable.decodeString(
                37531
            )
        ).append(items).append(StringTable.decodeString(37532)).toString()

    companion object {
        const val ZERO = 0

        init {
            StringTable.registerClass(app.ui.ItemListResponse::class.java, 1037)
        }
    }

}
