/*
 * Do-nothing zero-argument action, bound to the pay card so tapping it has no effect.
 */
package app.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
