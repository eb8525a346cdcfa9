package app.ui

/**
 * Value class que envolve uma String.
 */
@JvmInline
value class Tag(val value: String) {

    /**
     * Output is value framed by two fixed strings.
     */
    override fun toString(): String = StringBuilder(HiddenStrings.decodeString(49711))
        .append(value)
        .append(HiddenStrings.decodeString(49712))
        .toString()

    companion object
}
