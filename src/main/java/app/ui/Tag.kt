package app.ui

/**
 * Value class que envolve uma String.
 */
@JvmInline
value class Tag(val value: String) {

    /**
     * Output is value framed by two fixed strings.
     */
    override fun toString(): String = StringBuilder(acQ.a(49711))
        .append(value)
        .append(acQ.a(49712))
        .toString()

    companion object
}
