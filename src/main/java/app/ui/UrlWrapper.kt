/*
 * Holds a URL string with copy, destructuring, equality and hashing that all depend on url alone.
 */
package app.ui

class UrlWrapper(val url: String) {

    /**
     * With no argument it returns a new instance equal to this one.
     */
    fun withUrl(url: String = this.url) = UrlWrapper(url)

    operator fun component1(): String = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UrlWrapper) {
            if (url != other.url) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = StringTable.decodeString(188) + url + StringTable.decodeString(189)

    companion object {
        const val VERSION = 0
    }
}
