/*
 * Holds checkout details, and reports it as incomplete when its credentials are missing.
 */
package app.ui

data class Checkout(
    val name: String,
    val description: String,
    val reference: String,
    val token: String,
    val secret: String,
    val status: AccountIdType,
    val settings: StatusRecord
) {
    /**
     * Uses the non-short-circuit or, so both checks run; a token or secret that is empty or only
     * whitespace is enough to make this true.
     */
    val isIncomplete: Boolean
        get() = token.isBlank() or secret.isBlank()
}
