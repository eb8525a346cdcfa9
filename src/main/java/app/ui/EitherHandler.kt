package app.ui

// bind and ensure come from the default implementations in EitherOps
internal class EitherHandler<E, A>(private val control: SuspendHandler<Outcome<E, A>>) : EitherOps<E, A> {

    /**
     * Returns the same handler given to the constructor; bind and ensure act through it.
     */
    override fun control(): SuspendHandler<Outcome<E, A>> = control
}
