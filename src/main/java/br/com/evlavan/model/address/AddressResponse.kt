/*
 * Wraps saved address data read from the JSON user_data key.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("user_data") val addressData: In1888UserDataSave
)
