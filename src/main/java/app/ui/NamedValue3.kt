/*
 * Wraps one name; equality and hash come only from that name, whatever Constants defines.
 */
package app.ui

data class NamedValue3(val name: String) : Constants() {
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue3) return false
        return name == other.name
    }
}
