package app.ui

/**
 * Failure case of CallResult: holds the error, never loading, and Nothing as the value type.
 */
class FailedResult<A>(val value: A) : CallResult<A, Nothing>() {
    override val isValid = true  // CallResult

    override val isLoading = false  // CallResult

    operator fun component1(): A = value

    /** The error, under the names the callers read. */
    @get:JvmName("error")
    val error: A get() = value

    fun getError(): A = value

    companion object {
        @JvmStatic
        val EMPTY: CallResult<Unit, Nothing> = FailedResult(value = Unit)
    }

    // Copy function with default parameter
    fun copy(value: A = this.value): FailedResult<A> = FailedResult(value)

    override fun toString(): String = "${StringTable.lookup(25366)}$value)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult<*>) return false
        // Equality and hash depend only on value; a null value hashes to 0.
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
