/*
 * Holds status flags about embed tokens, liveness availability and document approval. Each flag is
 * a nullable Boolean, so a key missing from the JSON stays null rather than becoming false.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlagsToken(
    @SerializedName("can_register_embed_token")
    val canRegisterEmbedToken: Boolean? = null,
    @SerializedName("has_embed_token")
    val hasEmbedToken: Boolean? = null,
    @SerializedName("liveness_available")
    val liveNessAvailable: Boolean? = null,
    @SerializedName("documents_approved")
    val documentsApproved: Boolean? = null
) : Serializable
