/*
 * Holds an optional list of Country entries, which defaults to empty when built in Kotlin.
 */
package br.com.evlavan.model.address

data class Countries(
    val countries: List<Country>? = emptyList()
)
