package app.ui

/**
 * Only two constants, so an exhaustive when over ComponentSize needs just SMALL and MEDIUM.
 */
enum class ComponentSize {
    SMALL,
    MEDIUM,
}
