/*
 * Pairs a country name with its code; both are declared non-null.
 */
package br.com.evlavan.model.address

data class Country(
    val name: String,
    val code: String
)
