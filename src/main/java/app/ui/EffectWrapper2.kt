/*
 * Adapts an existing Effect of CallResult to EitherType, returning it unchanged from control().
 */
package app.ui

class EffectWrapper2<E, A>(
    private val channel: Effect<CallResult<E, A>>
) : EitherType<E, A> {
    override fun control(): Effect<CallResult<E, A>> = channel
}
