/*
 * Bundles twenty-two independently typed values into one immutable value with data-class equality,
 * hashing, copy and destructuring.
 */
package app.ui

data class Tuple22<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K, out L, out M, out N, out O, out P, out Q, out R, out S, out T, out U, out V>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I,
    val tenth: J,
    val eleventh: K,
    val twelfth: L,
    val thirteenth: M,
    val fourteenth: N,
    val fifteenth: O,
    val sixteenth: P,
    val seventeenth: Q,
    val eighteenth: R,
    val nineteenth: S,
    val twentieth: T,
    val twentyFirst: U,
    val twentySecond: V,
) {
    /**
     * The empty companion gives a receiver for extension functions called on the Tuple22 type
     * name.
     */
    companion object
}
