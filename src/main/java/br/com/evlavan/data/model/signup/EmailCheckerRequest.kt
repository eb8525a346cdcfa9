/*
 * Request body carrying only the email address to be checked.
 */
package br.com.evlavan.data.model.signup

data class EmailCheckerRequest(val email: String)
