/*
 * Holds a key and an origin, the same fields ActivateUserBody sends.
 */
package br.com.evlavan.model

data class ActivateUserResponse(
    val key: String,
    val origin: String
)
