package app.ui

/**
 * As a data class, two states with equal ProductInfo compare equal.
 */
data class SuccessState3(val value: ProductInfo) : CoverLetterState()
