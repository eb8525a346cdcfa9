/*
 * One page of alerts with its total count, sort, page and size; the item list may be null.
 */
package br.com.evlavan.model.wallet

import com.google.gson.annotations.SerializedName

data class AlertDataResponse (

    @SerializedName("totalitems") val totalItems: Int,
    val sort: String,
    val page: Int,
    val size: Int,
    val items: List<ItemResponse>?
)
