package app.ui

/**
 * Singleton state; ZERO is a compile-time constant inlined at use sites.
 */
object NonPositiveTargetPrice : UiState(), PriceAlertNavigation {
    const val ZERO: Int = 0
}
