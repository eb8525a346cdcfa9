/*
 * A user's bank account parsed by Gson: snake_case JSON keys map to camelCase properties, and pix
 * is the only nullable one, so it may be missing or null; BankUserResponseData lists these.
 */
package br.com.evlavan.model.bank

import com.google.gson.annotations.SerializedName

data class BankUser(
        val id: Int,
        @SerializedName("bank_number") val bankNumber: String,
        @SerializedName("short_name") val shortName: String,
        val name: String,
        val branch: String,
        @SerializedName("account_number") val accountNumber: String,
        @SerializedName("corporate_name") val corporateName: String,
        @SerializedName("registration_number") val registrationNumber: String,
        val ownership: String,
        @SerializedName("img_url") val imgURL: String,
        val pix: Pix?
)
