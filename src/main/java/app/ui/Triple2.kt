/*
 * Holds three values; convert passes them in order to a block.
 */
package app.ui

data class Triple2<P1, P2, P3, R>(
    val first: P1,
    val second: P2,
    val third: P3
) : Converter2<(P1, P2, P3) -> R, R> {
    override fun convert(block: (P1, P2, P3) -> R): R {
        return block(first, second, third)
    }
}
