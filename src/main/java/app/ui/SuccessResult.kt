package app.ui

/**
 * Success side of [CallResult]: holds the value.
 */
data class SuccessResult<out A>(val value: A) : CallResult<Nothing, A>() {
    override val isValid: Boolean get() = true

    /** The value, under the names the callers read. */
    @get:JvmName("data")
    val data: A get() = value

    fun getData(): A = value

    companion object {
        /** A success that carries no value. */
        @JvmStatic
        fun create(): CallResult<Nothing, Unit> = SuccessResult(Unit)
    }
}
