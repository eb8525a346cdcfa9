/*
 * Immutable holder for four covariant values. Its toString prints a StringTable prefix, then the
 * values joined by one StringTable separator, and ends with ')'.
 */
package app.ui

data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) {
    override fun toString(): String {
        val separator = StringTable.decodeString(13295)
        return "${StringTable.decodeString(13294)}$first$separator$second$separator$third$separator$fourth)"
    }
    companion object {

    }
}
