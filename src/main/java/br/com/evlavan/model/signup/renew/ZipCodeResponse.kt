package br.com.evlavan.model.signup.renew

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Every field is nullable, so callers must handle an address where any part, including city or
 * country, is absent.
 */
data class ZipCodeResponse (
    @SerializedName("city")
    val city: City?,

    @SerializedName("country")
    val country: Country?,

    @SerializedName("neighborhood")
    val neighborhood: String?,

    @SerializedName("publicPlace")
    val publicPlace: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("zipcode")
    val zipCode: String?

) {

    /**
     * City and Country are not data classes, so they print in the default class-and-hash form
     * rather than their id and name.
     */
    override fun toString(): String =
        "${acQ.a(23660)}$city${acQ.a(23661)}$country${acQ.a(23662)}$neighborhood${acQ.a(23663)}$publicPlace" +
        "${acQ.a(23664)}$state${acQ.a(23665)}$zipCode${acQ.a(23666)}"

    class City (
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    )

    class Country (
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    )
}
