/*
 * Gson-mapped pagination metadata; each field is nullable and defaults to null, so a missing JSON
 * key leaves it null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("perPage")
    val perPage: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("totalItems")
    val totalItems: Int? = null
)
