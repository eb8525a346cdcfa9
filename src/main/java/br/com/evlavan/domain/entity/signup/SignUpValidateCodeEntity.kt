/*
 * Immutable value holding email, code and a validated flag, compared by value.
 */
package br.com.evlavan.domain.entity.signup

data class SignUpValidateCodeEntity(
    val email:String,
    val code:String,
    val isValidated:Boolean
)
