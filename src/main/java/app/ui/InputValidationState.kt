package app.ui

/**
 * Outcome of checking a typed amount against the balance.
 */
enum class InputValidationState {
    SUCCESS,
    EQUAL_TO_ZERO,
    AMOUNT_GREATER_BALANCE,
    MAX_DIGITS_LIMIT_REACHED,
}
