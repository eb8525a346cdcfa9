package app.ui

/**
 * Represents a generic 10-element tuple.
 *
 * @param A type of the first element.
 * @param B type of the second element.
 * @param C type of the third element.
 * @param D type of the fourth element.
 * @param E type of the fifth element.
 * @property first first element of this 10-tuple.
 * @property second second element of this 10-tuple.
 * @property third third element of this 10-tuple.
 * @property fourth fourth element of this 10-tuple.
 * @property fifth fifth element of this 10-tuple.
 */
data class Tuple10<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I,
    val tenth: J
) {

    /**
     * Nine separators sit between the ten elements, and a closing ')' ends the text.
     */
    override fun toString(): String {
        val separator = StringTable.get(22337)
        return StringTable.get(22336) + first + separator + second + separator + third + separator + fourth +
            separator + fifth + separator + sixth + separator + seventh + separator + eighth + separator + ninth +
            separator + tenth + ')'
    }

    /**
     * The empty companion gives extension functions a Tuple10.Companion receiver to attach to.
     */
    companion object
}
