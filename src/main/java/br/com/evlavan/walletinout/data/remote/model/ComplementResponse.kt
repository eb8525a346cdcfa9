/*
 * Describes an optional complement field for a network, and every property may be null.
 */
package br.com.evlavan.walletinout.data.remote.model

data class ComplementResponse(
    val name: String?,
    val type: String?,
    val maxLength: Long?
)
