package app.ui

/**
 * Takes no arguments and returns nothing, so callers cannot learn any outcome.
 */
interface SessionRefresher {
    fun refresh()
}
