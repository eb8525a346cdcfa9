/*
 * Plain country record. code falls back to zero when not passed.
 */
package br.com.evlavan.model.login

data class CountryInfo(
    val name: String,
    val region: String,
    val code: Int = 0,
)
