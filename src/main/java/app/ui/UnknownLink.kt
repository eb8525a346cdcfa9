/*
 * A data-less singleton case of DeepLink, with a fixed toString text.
 */
package app.ui

data object UnknownLink : DeepLink() {
    override fun toString(): String = HiddenStrings.decodeString(35785)
}
