/*
 * Gson model of an address in the user response: flat text fields plus nested city, state and
 * country objects. Every field is optional, so a partial or absent address parses to nulls instead
 * of failing.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's address as the user call sends it. The city, state and country codes come as
 * text.
 */
data class AddressResponse(
    @SerializedName("street") val street: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("complement") val complement: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null,
    @SerializedName("city") val city: CityResponse? = null,
    @SerializedName("state") val state: StateResponse? = null,
    @SerializedName("country") val country: CountryResponse? = null,
    @SerializedName("reference") val reference: String? = null
) {
    /**
     * Each nested type gives all its fields null defaults, so an object that arrives as {} parses
     * with every field null rather than failing.
     */
    data class CityResponse(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("acronym") val acronym: String? = null
    )

    /**
     * Unlike city and country, the state carries no acronym.
     */
    data class StateResponse(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null
    )

    data class CountryResponse(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("acronym") val acronym: String? = null
    )
}
