/*
 * darf and ir use their property names as JSON keys, while hasWalletIn reads has_walletin.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class PeriodsResponse(
    val darf: List<DarfResponse>?,
    val ir: List<Long>?,
    @SerializedName("has_walletin")
    val hasWalletIn: Boolean?
)
