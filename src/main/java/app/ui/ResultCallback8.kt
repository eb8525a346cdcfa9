package app.ui

fun interface ResultCallback8 {
    /**
     * Declared as fun interface so callers can pass a lambda.
     */
    fun onResult(result: PortfolioItem)
}
