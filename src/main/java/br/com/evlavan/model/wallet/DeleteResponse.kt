/*
 * Result of a delete request that holds only whether it succeeded.
 */
package br.com.evlavan.model.wallet

data class DeleteResponse(val success: Boolean)
