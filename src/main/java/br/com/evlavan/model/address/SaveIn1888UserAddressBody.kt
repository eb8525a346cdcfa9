/*
 * Request body for one postal address: Gson writes each Kotlin property under the JSON key named
 * in its @SerializedName, and every key carries the address_ prefix in snake_case.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class SaveIn1888UserAddressBody(
    @SerializedName("address_public_place")
    val publicPlace: String,
    @SerializedName("address_zip_code")
    val zipCode: String,
    @SerializedName("address_number")
    val number: String,
    @SerializedName("address_complement")
    val complement: String,
    @SerializedName("address_neighborhood")
    val neighborhood: String,
    @SerializedName("address_city")
    val city: String,
    @SerializedName("address_state")
    val state: String,
    @SerializedName("address_country")
    val country: String
)
