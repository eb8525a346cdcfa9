/*
 * Holds a country's id, name, abbreviation and whether it is allowed.
 */
package br.com.evlavan.model.signup.renew

data class CountryResponse(
    val id: Int,
    val name: String,
    val abbreviation: String,
    val isAllowed: Boolean
)
