/*
 * Gson-mapped empty-state payload with id, title and description, each read from the same-named
 * JSON key and null by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EmptyStateDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
) {
    companion object {
        const val VERSION = 0
    }
}
