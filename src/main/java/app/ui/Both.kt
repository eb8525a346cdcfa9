/*
 * The Either case that carries both a left and a right value, so isLeft and isRight are false.
 */
package app.ui

data class Both<A, B>(val leftValue: A, val rightValue: B) : Either<A, B>() {
    override val isRight: Boolean get() = false
    override val isLeft: Boolean get() = false
    override val isBoth: Boolean get() = true

    /**
     * Equality compares only the two values, so Both instances with equal values match whatever
     * their type arguments.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Both<*, *> -> leftValue == other.leftValue && rightValue == other.rightValue
            else -> false
        }
    }
}
