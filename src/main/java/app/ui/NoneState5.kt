/*
 * Singleton data object whose toString returns a decoded string instead of its name.
 */
package app.ui

data object NoneState5 : UiConstants2() {
    override fun toString(): String = HiddenStrings.decodeString(29600)
}
