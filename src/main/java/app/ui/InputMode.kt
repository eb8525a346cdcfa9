package app.ui

/**
 * The mode of a [FormTextField], read from its `mode` attribute as an ordinal, so the order of
 * the entries is part of the contract.
 */
enum class InputMode {
    EDIT,
    FILLED,
    DISABLED,
    ERROR,
    READ_ONLY,
    PASSWORD,
    SEARCH,
}
