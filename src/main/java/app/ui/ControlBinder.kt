/*
 * Exposes a stored effect of call results through the control accessor.
 */
package app.ui

class ControlBinder<E, A>(
    private val controlHolder: Effect<CallResult<E, A>>
) : EitherType<E, A> {

    override fun control(): Effect<CallResult<E, A>> =
        controlHolder
}
