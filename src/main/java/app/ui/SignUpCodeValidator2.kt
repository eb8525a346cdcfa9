/*
 * Validates a sign-up code through the repository. If the repository returns null, the result is
 * an entity holding the given email and code with false.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.SignUpValidateCodeEntity

class SignUpCodeValidator2(
    private val repository: SignupRegistrationRepository
) : SignUpCodeValidator {

    override suspend fun validateCode(email: String, code: String): SignUpValidateCodeEntity {
        val response = repository.validateCode(email, code)
        return response ?: SignUpValidateCodeEntity(email, code, false)
    }

}
