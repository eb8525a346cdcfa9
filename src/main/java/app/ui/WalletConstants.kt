/*
 * Shared constants: an integer zero and a nullable string that is always null.
 */
package app.ui

object WalletConstants {
    const val ZERO = 0
    val NULL_TEXT: String? = null
}
