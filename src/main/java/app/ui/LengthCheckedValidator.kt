/*
 * Passes text only if it has at most 14 characters and the wrapped isValidCpf accepts it; longer
 * text never reaches the wrapped validator.
 */
package app.ui

internal class LengthCheckedValidator(private val validator: DocumentValidator) : TextValidator {
    override fun isValid(text: String): Boolean {
        return text.length <= 14 && validator.isValidCpf(text)
    }
}
