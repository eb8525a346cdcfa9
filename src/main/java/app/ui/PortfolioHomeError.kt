package app.ui

object PortfolioHomeError : Base() {
    /**
     * Compile-time constant inlined at use sites; changing it means recompiling callers.
     */
    const val DEFAULT_INDEX: Int = 0
}
