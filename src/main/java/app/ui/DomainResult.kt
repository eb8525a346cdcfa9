package app.ui

/**
 * Outcome of a card repository call: [Success] holds the value, [Failure] the error.
 */
sealed class DomainResult<out E, out A> {
    data class Success<out A>(val value: A) : DomainResult<Nothing, A>()
    data class Failure<out E>(val error: E) : DomainResult<E, Nothing>()
}
