/*
 * Models a Gson-parsed postal code lookup reply with nested city and country id-name objects and
 * string address parts, all of them nullable.
 */
package br.com.evlavan.model.signup.renew

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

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
     * City and Country have no toString override, so they print as class name and hash rather than
     * as their fields.
     */
    override fun toString(): String =
        "${HiddenStrings.decodeString(23660)}$city${HiddenStrings.decodeString(23661)}$country${HiddenStrings.decodeString(23662)}$neighborhood${HiddenStrings.decodeString(23663)}$publicPlace" +
        "${HiddenStrings.decodeString(23664)}$state${HiddenStrings.decodeString(23665)}$zipCode${HiddenStrings.decodeString(23666)}"

    /**
     * These are plain classes, so the data class's equals compares them by reference, not by id
     * and name.
     */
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
