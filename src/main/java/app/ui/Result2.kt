package app.ui

/**
 * Either-like result of a call: [SuccessResult] holds the value (second type argument) and
 * [FailedResult] the failure (first type argument). [ResultFactory3] builds both.
 */
sealed class Result2<out E, out A> : Outcome<E, A>() {

    open val isValid: Boolean get() = false

    open val isLoading: Boolean get() = false

    companion object
}
