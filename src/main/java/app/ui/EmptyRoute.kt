package app.ui

/**
 * Stateless singleton, so matching by type or identity is enough.
 */
object EmptyRoute : ViewState2() {
    const val KIND = 0
}
