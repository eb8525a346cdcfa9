/*
 * Holds an asset's extra details as Gson reads them; either key may be absent, so both fields are
 * nullable.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName

data class AssetDetailsResponse(
    @SerializedName("closed-out")
    val closedOut: String?,
    @SerializedName("pre_listing")
    val preListing: Boolean?
)
