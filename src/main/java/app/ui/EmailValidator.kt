/*
 * Normalizes an email and pattern-checks it, returning the verdict with the normalized text.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.EmailValidatedEntity

/**
 * 邮箱验证器
 *
 */
class EmailValidator {

    /**
     * 验证
     * @param email String
     * @return EmailValidatedEntity
     */
    fun validate(email: String): EmailValidatedEntity {
        // Only trailing whitespace is removed, so leading spaces reach the regex.
        val emailNormalized = email.trimEnd().lowercase()
        val isEmailCorrect = Regex(HiddenStrings.decodeString(41078)).matches(emailNormalized)
        return EmailValidatedEntity(isEmailCorrect, emailNormalized)
    }
}
