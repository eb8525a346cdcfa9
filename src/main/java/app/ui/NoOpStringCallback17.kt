/*
 * Accepts a string and ignores it, as a shared do-nothing handler.
 */
package app.ui

object NoOpStringCallback17 : (String) -> Unit {
    override fun invoke(value: String) {}
}
