/*
 * Gson model for a badge whose optional "text" is null when absent.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Badges(
    @SerializedName("text")
    val text: String? = null,
)
