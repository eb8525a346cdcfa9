/*
 * Request body carrying only the email address to be validated.
 */
package br.com.evlavan.data.model.signup

data class EmailValidationRequest(val email: String)
