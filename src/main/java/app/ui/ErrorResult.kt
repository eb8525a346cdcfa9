package app.ui

/**
 * Failure side of [Result2]: holds the error.
 */
data class ErrorResult<out E>(val value: E) : Result2<E, Nothing>() {
    /** The error, when it is a throwable. */
    val exception: Throwable? get() = value as? Throwable
}
