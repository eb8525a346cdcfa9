/*
 * Gson-mapped asset page with pagination; both fields may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PagedItems (
    @SerializedName("pagination")
    val pagination: PageInfo? = null,
    @SerializedName("items")
    val items: List<Asset>? = null
)
