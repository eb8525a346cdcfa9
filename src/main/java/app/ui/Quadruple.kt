/*
 * Holds four values and, through convert, passes them in order to a four-argument function.
 */
package app.ui

data class Quadruple<P1, P2, P3, P4, R>(
    val first: P1,
    val second: P2,
    val third: P3,
    val fourth: P4
) : Converter2<(P1, P2, P3, P4) -> R, R> {

    override fun convert(function: (P1, P2, P3, P4) -> R): R {
        return function(first, second, third, fourth)
    }
}
