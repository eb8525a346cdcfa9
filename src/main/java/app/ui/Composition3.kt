/*
 * Holds an A-to-E transform and an E-to-B transform, itself typed as a Transform from A to B.
 */
package app.ui

data class Composition3<A, E, B>(
    val first: Transform<A, E>,
    val second: Transform<E, B>,
) : Transform<A, B>() {

    override fun toString(): String = HiddenStrings.decodeString(7130)
}
