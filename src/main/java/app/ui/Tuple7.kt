/*
 * Holds seven values in an immutable, covariant data class whose text form joins all seven in
 * order.
 */
package app.ui

public data class Tuple7<out A, out B, out C, out D, out E, out F, out G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G
) {
    override fun toString(): String {
        // The separator is decrypted once and reused between each pair of values.
        val separator = StringCipher.decrypt(13326)
        // The text is the decrypted prefix, the seven values in declaration order with six
        // separators between them, and a closing ')'.
        return StringCipher.decrypt(13325) + first + separator + second + separator + third + separator +
            fourth + separator + fifth + separator + sixth + separator + seventh + ')'
    }

    public companion object
}
