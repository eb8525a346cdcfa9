/*
 * ControlHost over Set2 values whose suspending fetch delegates to awaitResult and setActive to
 * awaitCondition.
 */
package app.ui

interface PriceSource<A> : ControlHost<Set2<out A>> {
    suspend fun <B> fetch(step: Set2<out B>): B = awaitResult(step)
    suspend fun setActive(active: Boolean) = awaitCondition(active)
}
