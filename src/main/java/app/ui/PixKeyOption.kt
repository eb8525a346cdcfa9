/*
 * Gson model for a key option with id, title and description.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so JSON fields that are absent stay null.
 */
data class PixKeyOption(
    @SerializedName("id")
    val keyId: String? = null,
    @SerializedName("title")
    val keyTitle: String? = null,
    @SerializedName("description")
    val keyDescription: String? = null
) {
    companion object {
        const val NONE = 0
    }
}
