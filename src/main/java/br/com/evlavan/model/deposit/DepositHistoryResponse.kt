/*
 * One page of deposit history, where the JSON key totalitems fills totalItems and the other keys
 * match the field names.
 */
package br.com.evlavan.model.deposit

import com.google.gson.annotations.SerializedName

class DepositHistoryResponse(@SerializedName("totalitems") val totalItems: Int,
                             val page: Int,
                             val size: Int,
                             val items: List<DepositItemResponse>)
