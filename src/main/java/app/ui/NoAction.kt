/*
 * A reusable no-argument callback whose invocation does nothing.
 */
package app.ui

object NoAction : () -> Unit {

    override fun invoke() {
    }
}
