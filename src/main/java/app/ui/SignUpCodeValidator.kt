package app.ui

import br.com.evlavan.domain.entity.signup.SignUpValidateCodeEntity

/**
 * Validates sign-up codes.
 */
interface SignUpCodeValidator {

    /**
     * Validates the sign-up [code] for [email].
     */
    suspend fun validateCode(email: String, code: String): SignUpValidateCodeEntity?
}
