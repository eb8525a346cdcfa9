/*
 * Gson maps the JSON keys "id" and "name" onto a city's integer id and name.
 */
package br.com.evlavan.model.signup.renew

import com.google.gson.annotations.SerializedName

data class CitiesResponses(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
