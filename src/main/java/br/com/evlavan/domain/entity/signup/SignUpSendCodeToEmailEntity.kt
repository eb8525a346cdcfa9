/*
 * Immutable value carrying one email; data class gives value-based equality.
 */
package br.com.evlavan.domain.entity.signup

data class SignUpSendCodeToEmailEntity(val email: String)
