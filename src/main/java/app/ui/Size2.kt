package app.ui

/**
 * Only two constants, so an exhaustive when over Size2 needs just SMALL and MEDIUM.
 */
enum class Size2 {
    SMALL,
    MEDIUM,
}
