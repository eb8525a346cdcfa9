/*
 * Wraps a URL string as a value whose equality and hash depend only on that string.
 */
package app.ui

data class UrlValue(val url: String) : NonInstantiable() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlValue) return false

        if (url != other.url) return false

        return true
    }

    /**
     * Uses only url, so equal values always share a hash.
     */
    override fun hashCode(): Int = url.hashCode()

    override fun toString() = StringTable.decodeString(41071) + url + StringTable.decodeString(41072)
}
