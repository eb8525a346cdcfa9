package app.ui

/**
 * Its only member is control, passed through the constructor.
 */
class ControlChannel<E>(override val control: SuspendHandler<Set2<E>>) :
    ValueSource<E>
