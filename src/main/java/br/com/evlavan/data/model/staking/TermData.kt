/*
 * Terms attached to a stake offering, with an id that may be absent.
 */
package br.com.evlavan.data.model.staking

data class TermData(
    val accepted: String,
    val url: String,
    val id: String?
)
