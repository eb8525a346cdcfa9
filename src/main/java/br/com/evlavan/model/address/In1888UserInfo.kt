/*
 * User info model with a name, a fiscal number and a nullable address that defaults to null.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888UserInfo(val name: String, @SerializedName("fiscal_number") val fiscalNumber: String,val address: In1888Address? = null)
