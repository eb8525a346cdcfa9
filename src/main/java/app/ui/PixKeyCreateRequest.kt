/*
 * Request body holding a type id and a value, which Gson serializes under the keys shown.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PixKeyCreateRequest(
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("value")
    val value: String,
)
