package app.ui

/**
 * Stateless singleton; DEFAULT_VALUE is a compile-time constant inlined where it is used.
 */
object CashOutFailed : CashOutEvent() {
    const val DEFAULT_VALUE = 0
}
