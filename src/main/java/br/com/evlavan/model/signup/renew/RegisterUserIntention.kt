/*
 * Carries only the email address behind a registration intention.
 */
package br.com.evlavan.model.signup.renew

data class RegisterUserIntention(
    val email: String
)
