package app.ui

/** Checks a typed text; LengthCheckedValidator is the one the validator factory creates. */
interface TextValidator {
    fun isValid(text: String): Boolean
}
