/*
 * Carries four optional flags that Gson reads from snake_case JSON keys. Every constructor
 * parameter defaults to null, so Kotlin emits a no-arg constructor, and a key absent from the
 * payload leaves its flag null rather than false.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class EmbedTokenResponseModel(
    @SerializedName("has_embed_token") val hasEmbedToken: Boolean? = null,
    @SerializedName("liveness_available") val livenessAvailable: Boolean? = null,
    @SerializedName("can_register_embed_token") val canRegisterEmbedToken: Boolean? = null,
    @SerializedName("documents_approved") val documentsApproved: Boolean? = null
) {
    /**
     * Five decodeString lookups bracket the four field values in order.
     */
    override fun toString(): String = StringTable.decodeString(3864) +
        hasEmbedToken + StringTable.decodeString(3865) +
        livenessAvailable + StringTable.decodeString(3866) + canRegisterEmbedToken +
        StringTable.decodeString(3867) + documentsApproved + StringTable.decodeString(3868)
}
