package app.ui

// bind and ensure come from the default implementations in EitherOps.
class BindingScope<E, A>(private val control: SuspendHandler<Outcome<E, A>>) : EitherOps<E, A> {
    override fun control(): SuspendHandler<Outcome<E, A>> = control
}
