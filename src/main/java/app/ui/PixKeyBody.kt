package app.ui

import com.google.gson.annotations.SerializedName

/** The body of adding or deleting a PIX key: the key and its type. */
data class PixKeyBody(
    @SerializedName("value")
    val value: String,

    @SerializedName("typeId")
    val typeId: String,
)
