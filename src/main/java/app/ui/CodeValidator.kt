package app.ui

/**
 * Checks a confirmation code typed by the user.
 */
interface CodeValidator {
    suspend fun validate(token: String): ValidationState
}
