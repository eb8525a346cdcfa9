package app.ui

/**
 * Representation of a resource URL.
 *
 * @constructor Creates a new instance of [ResourceUrl] with the given URL string.
 * @property url the resource URL as a string.
 */
data class ResourceUrl(val url: String) : InviteLinkResult() {

    /**
     * Compares this object with the given object for equality.
     *
     * @param other the object to compare with this object.
     * @return `true` if this object is equal to the given object, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality and hash both rest on url alone, so two instances with the same string act as
        // the same map or set key.
        if (this === other) return true
        if (other !is ResourceUrl) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Returns the hash code value for this object.
     *
     * @return the hash code value for this object.
     */
    override fun hashCode(): Int = url.hashCode()

    /**
     * Returns a string representation of this object.
     *
     * @return a string representation of this object.
     */
    override fun toString(): String = buildString {
        // url is appended unchanged between two string table entries.
        append(StringTable.decodeString(250))
        append(url)
        append(StringTable.decodeString(251))
    }
}
