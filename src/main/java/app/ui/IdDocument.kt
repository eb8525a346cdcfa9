package app.ui

import com.google.gson.annotations.SerializedName

/**
 * An account holder's document, shown in its formatted form.
 */
data class IdDocument(
    @SerializedName("formatted")
    val documentNumber: String? = null
)
