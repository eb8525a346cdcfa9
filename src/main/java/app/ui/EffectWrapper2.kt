package app.ui

class EffectWrapper2<E, A>(
    private val channel: Effect<Result2<E, A>>
) : EitherType<E, A> {
    /**
     * Hands back the wrapped effect itself, the same instance on every call.
     */
    override fun control(): Effect<Result2<E, A>> = channel
}
