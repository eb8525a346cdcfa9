package app.ui

/**
 * Wraps one fixed effect; control() returns that same instance on every call.
 */
class ControlBinder<E, A>(
    private val controlHolder: Effect<Result3<E, A>>
) : EitherType<E, A> {

    override fun control(): Effect<Result3<E, A>> =
        controlHolder
}
