/*
 * Int semiring with ordinary addition and multiplication and identities 0 and 1; overflowing
 * results wrap silently.
 */
package app.ui

object IntSemiring : Semiring<Int> {

    override fun plus(first: Int, second: Int): Int {
        return first + second
    }

    override fun times(first: Int, second: Int): Int {
        return first * second
    }

    override fun zero(): Int = 0

    override fun one(): Int = 1
}
