/*
 * Gson model carrying one optional tag text, null by default.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName("text") val text: String? = null
)
