package app.ui

/**
 * Success case of Result2: always valid, never loading, and Nothing as the error type.
 */
class ValueHolder5<A>(val value: A) : Result2<Nothing, A>() {
    override val isValid = true  // Result2

    override val isLoading = false  // Result2

    operator fun component1(): A = value

    companion object {
        @JvmStatic
        val EMPTY: Result2<Nothing, Unit> = ValueHolder5(value = Unit)
    }

    // Copy function with default parameter
    fun copy(value: A = this.value): ValueHolder5<A> = ValueHolder5(value)

    override fun toString(): String = "${StringTable.lookup(25366)}$value)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolder5<*>) return false
        // Equality and hash depend only on value; a null value hashes to 0.
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
