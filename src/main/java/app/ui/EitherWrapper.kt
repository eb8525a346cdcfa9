/*
 * Exposes the stored suspend handler of outcomes through EitherOps.
 */
package app.ui

class EitherWrapper<E, A>(
    private val control: SuspendHandler<Outcome<E, A>>
) : EitherOps<E, A> {
    override fun control(): SuspendHandler<Outcome<E, A>> = control
}
