/*
 * Gson request body for accepting terms, with five fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null with no defaults, so every one must be supplied.
 */
data class TermsAcceptanceRequest(

    @SerializedName(value = "terms_accepted")
    val termsAccepted: Boolean,

    @SerializedName(value = "terms_id")
    val termsId: String,

    @SerializedName(value = "public_key")
    val publicKey: String,

    @SerializedName(value = "type")
    val type: String,

    @SerializedName(value = "user_hash")
    val userHash: String
)
