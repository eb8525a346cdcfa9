/*
 * Holds two private nullable string keys, both null, visible only here.
 */
package app.ui

object Keys4 {
    private val KEY_A: String? = null
    private val KEY_B: String? = null
}
