/*
 * Gson request body that sends a single term id under the key term_id.
 */
package br.com.evlavan.shared.term.data.datasource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermRequestBody(
    @SerializedName("term_id")
    val termsId: String
) : Serializable
