/*
 * A navigation action that holds a URL. Its toString wraps the URL in two strings decoded from
 * StringTable.
 */
package app.ui

data class OpenUrl(val url: String) : NavigationAction() {
    override fun toString(): String =
        StringBuilder(StringTable.decodeString(9053)).append(this.url)
            .append(StringTable.decodeString(9054)).toString()
}
