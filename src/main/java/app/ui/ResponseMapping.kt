package app.ui

/**
 * Maps one response to its model; null when the response lacks what the model needs.
 */
interface ResponseMapping<I, O> {
    fun map(input: I): O?
}
