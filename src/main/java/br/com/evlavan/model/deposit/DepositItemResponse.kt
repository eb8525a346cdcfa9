/*
 * One deposit entry in which only created_at and transaction_type are renamed; date and amount
 * stay text, while status and type are ints.
 */
package br.com.evlavan.model.deposit

import com.google.gson.annotations.SerializedName

class DepositItemResponse(@SerializedName("created_at") val createdAt: String,
                          val fiat: String,
                          val amount: String,
                          val status: Int,
                          @SerializedName("transaction_type") val transactionType: Int)
