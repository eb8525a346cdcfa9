/*
 * Gson body that carries a name, a fiscal number and a required In1888Address for saving.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888UserDataSave(val name: String, @SerializedName("fiscal_number") val fiscalNumber: String,val address: In1888Address)
