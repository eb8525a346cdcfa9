/*
 * Navigation event carrying signup form data; its text, hash and equality all come from the single
 * formData field, so two events with equal form data are equal.
 */
package app.ui

import br.com.evlavan.model.signup.renew.SignupUserFormData

data class SignupFormState(
    val formData: SignupUserFormData
) : NavigationEvent() {
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(26964)).append(formData).append(StringTable.decodeString(26965)).toString()
    }

    override fun hashCode(): Int {
        // Uses the hash of formData itself, which keeps it consistent with the equals below.
        return formData.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SignupFormState) {
            return false
        }
        if (formData != other.formData) {
            return false
        }
        return true
    }
}
