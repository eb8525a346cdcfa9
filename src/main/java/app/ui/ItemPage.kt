/*
 * Holds one page of asset positions with its pagination info; either stays null when absent from
 * JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ItemPage(
    @SerializedName("pagination")
    val pagination: PageInfo? = null,

    @SerializedName("items")
    val items: List<AssetPosition>? = null
){
    companion object {
        init {
            StringTable.withTag(ItemPage::class.java, 1557)
        }
    }
}
