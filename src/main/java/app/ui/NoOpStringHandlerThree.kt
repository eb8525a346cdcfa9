/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package app.ui

internal object NoOpStringHandlerThree : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
