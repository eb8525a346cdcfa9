/*
 * Wraps a given handler and returns it unchanged from control().
 */
package app.ui

class ControlChannel<E>(private val control: SuspendHandler<Set2<out E>>) :
    ValueSource<E> {
    override fun control(): SuspendHandler<Set2<out E>> = control
}
