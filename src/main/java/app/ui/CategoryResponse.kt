package app.ui

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the JSON keys, so the properties can be renamed freely; every field may be
 * null.
 */
data class CategoryResponse(
    @SerializedName("hasFiltersOptions") val hasFiltersOptions: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
