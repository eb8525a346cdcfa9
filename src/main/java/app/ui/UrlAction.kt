/*
 * Navigation action carrying a URL, with equality and hash based only on that URL.
 */
package app.ui

data class UrlAction(val url: String) : ActionBase(), PriceAlertNavigation {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UrlAction) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    /**
     * Replaces the generated toString, wrapping the url between two decoded strings. Equality is
     * unaffected.
     */
    override fun toString(): String = StringTable.decodeString(26461) + url + StringTable.decodeString(26462)
}
