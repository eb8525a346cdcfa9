/*
 * Data class holding nine typed values, with equality, copy and component access.
 */
package app.ui

data class Tuple9<A, B, C, D, E, F, G, H, I>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I
) {
    override fun toString(): String {
        val prefix = StringTable.get(13373)
        val separator = StringTable.get(13374)
        // Prints the values in declaration order after a table prefix, separates them with the
        // same table string and closes with a parenthesis.
        return "$prefix$first$separator$second$separator$third$separator$fourth$separator$fifth" +
                "$separator$sixth$separator$seventh$separator$eighth$separator$ninth)"
    }

    companion object
}
