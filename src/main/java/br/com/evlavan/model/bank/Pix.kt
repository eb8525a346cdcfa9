/*
 * Groups a Pix key with its hash and a base64-encoded string.
 */
package br.com.evlavan.model.bank

data class Pix(
    val key: String,
    val hash: String,
    val base64: String
)
