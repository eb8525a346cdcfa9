/*
 * Singleton no-argument function that does nothing and returns Unit when invoked.
 */
package app.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
