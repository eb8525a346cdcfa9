/*
 * Wraps a ControlFlow of Either values so it can serve as EitherOps.
 */
package app.ui

internal class EffectWrapper<E, A>(
    private val controlFlow: ControlFlow<Either<E, A>>,
) : EitherOps<E, A> {
    override fun control(): ControlFlow<Either<E, A>> = controlFlow
}
