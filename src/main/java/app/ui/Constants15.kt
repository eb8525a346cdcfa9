/*
 * Holds two private nullable string keys, both initialised to null.
 */
package app.ui

private object Constants15 {
    private val KEY_PRIMARY: String? = null
    private val KEY_SECONDARY: String? = null
}
