/*
 * Request body pairing an email with the code to validate for it.
 */
package br.com.evlavan.data.model.signup

data class CodeValidationRequest(
    val email: String,
    val code: String
)
