/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package app.ui

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
