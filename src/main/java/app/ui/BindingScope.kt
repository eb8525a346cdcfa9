package app.ui

// bind and ensure come from the default implementations in EitherOps.
class BindingScope<E, A>(override val control: SuspendHandler<Result2<E, A>>) : EitherOps<E, A>
