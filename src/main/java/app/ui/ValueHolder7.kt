package app.ui

/**
 * The success case of Either, holding one value; it is never loading, never empty and always
 * successful.
 */
data class ValueHolder7<A>(val value: A) : Either() {
    override val isLoading: Boolean get() = false
    override val isSuccess: Boolean get() = true
    override val isEmpty: Boolean get() = false

    companion object {}
}
