/*
 * Open ViewEffect subclass that adds only a private nullable tag, set to null.
 */
package app.ui

open class ConstantsHolder22 : ViewEffect() {
    private val DEFAULT_TAG: String? = null
}
