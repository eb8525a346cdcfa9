/*
 * Holds the boolean outcome of a register validation, built through its companion factory.
 */
package br.com.evlavan.domain.entity.signup

data class ValidateRegisterEntity(val isSuccess: Boolean) {
    companion object {
        fun create(
            isSuccess: Boolean
        ) = ValidateRegisterEntity(isSuccess)
    }
}
