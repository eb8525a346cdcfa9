package app.ui

/**
 * Success side of [Result2]: holds the value.
 */
data class SuccessResult<out A>(val value: A) : Result2<Nothing, A>() {
    override val isValid: Boolean get() = true

    /** The value, under the names the callers read. */
    @get:JvmName("data")
    val data: A get() = value

    fun getData(): A = value

    companion object {
        /** A success that carries no value. */
        @JvmStatic
        fun create(): Result2<Nothing, Unit> = SuccessResult(Unit)
    }
}
