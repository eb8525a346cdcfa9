package app.ui

/**
 * An [Outcome2] whose value is produced by [initializer] on first access and cached afterwards.
 *
 * @param A the type of the lazy value.
 * @property initializer a function which initializes the lazy value.
 */
public data class LazyHolder<out A>(
    private val initializer: () -> A,
) : Outcome2<A>() {

    /**
     * lazy() defaults to synchronized mode, so initializer runs once across threads; if it throws,
     * the next access retries.
     */
    private val lazyValue: Lazy<A> = lazy((initializer))

    val cachedValue: A
        get() = lazyValue.value

    override val value: A
        get() = cachedValue

    // The value is already cached, so this holder is returned as is.
    override fun memoize(): Outcome2<A> = this

    override fun toString(): String = StringTable.decodeString(51063)
}
