package app.ui

/**
 * The display state of an input field. InputField matches on the ordinal, so the order of the
 * entries is part of the contract.
 */
enum class FieldState {
    ERROR,
    DISABLED,
    EDIT,
    FILLED,
    SEARCH,
    PASSWORD,
}
