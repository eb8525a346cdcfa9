package app.ui

import br.com.evlavan.model.user.FlagsToken
import com.google.gson.annotations.SerializedName

/**
 * Gson request body for verification: each field maps to the JSON key in its annotation, and every
 * field is nullable, so with default Gson settings null values are left out.
 */
data class VerificationRequest(
    @SerializedName("embed_token")
    val token: FlagsToken?,
    @SerializedName("documents")
    val documents: Documents?,
    @SerializedName("tfa")
    val tfa: Boolean?,
    @SerializedName("cpfcnpj")
    val cpfcnpj: String?,
    @SerializedName("is_pj")
    val isPj: Boolean?
)
