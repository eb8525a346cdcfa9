/*
 * A shared callback that does nothing when invoked, for optional handlers.
 */
package app.ui

object NoOpCallback16 : () -> Unit {
    override fun invoke() {}
}
