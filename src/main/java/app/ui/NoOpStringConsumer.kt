/*
 * String callback that ignores its argument, used where input needs no handling.
 */
package app.ui

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {}
}
