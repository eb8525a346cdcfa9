package app.ui

/**
 * Either-like result of a call: [SuccessResult] holds the value (second type argument) and
 * [FailedResult] the failure (first type argument). [CallResultFactory] builds both.
 */
sealed class CallResult<out E, out A> : Outcome<E, A>() {

    open val isValid: Boolean get() = false

    open val isLoading: Boolean get() = false

    companion object
}
