/*
 * Exposes the given SuspendHandler of Outcome2 values as this Emitter's control.
 */
package app.ui

class ActionHandler<A : Any>(
    private val channel: SuspendHandler<Outcome2<A>>
) : Emitter {
    override fun control(): SuspendHandler<Outcome2<A>> = channel
}
