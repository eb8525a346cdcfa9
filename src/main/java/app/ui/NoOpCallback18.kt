/*
 * A shared empty callback, usable wherever a handler is required.
 */
package app.ui

object NoOpCallback18 : () -> Unit {
    override fun invoke() {}
}
