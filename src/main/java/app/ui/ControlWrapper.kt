/*
 * Adapts a given SuspendHandler to Owner by returning it unchanged from control.
 */
package app.ui

class ControlWrapper<T>(private val source: SuspendHandler<Outcome2<T>>) :
    Owner {
    override fun control(): SuspendHandler<Outcome2<T>> = source
}
