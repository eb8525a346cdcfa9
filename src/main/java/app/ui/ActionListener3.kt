package app.ui

/**
 * With a single method, a lambda can be passed where this is expected.
 */
fun interface ActionListener3 {
    fun onAction()
}
