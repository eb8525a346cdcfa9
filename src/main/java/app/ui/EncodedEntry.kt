/*
 * Holds a name and a value, and overrides equality, hashing and text output through private String
 * helpers that each do only the plain String operation.
 */
package app.ui

/**
 * Entry with a Base64 name and a value.
 */
data class EncodedEntry(
    val name: String,
    val value: String ) {

    /**
     * Equal only when the other object is an EncodedEntry and both names and values are equal
     * strings.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is EncodedEntry) {
            return false
        }
        if(!name.sameString(other.name)) {
            return false
        }
        if(!value.sameValue(other.value)) {
            return false
        }
        return true
    }

    /**
     * Gives name hash * 31 + value hash, which wraps on Int overflow; hashes 1 and 2 give 33.
     */
    override fun hashCode(): Int {
        return name.hashOfString31() * 31 + value.hashOf()
    }

    /**
     * Puts three StringTable pieces around the raw name and value.
     */
    override fun toString(): String {
        val nameText = name.describeString()
        val valueText = value.describe()
        return StringTable.get(47943) + nameText + StringTable.get(47944) + valueText + StringTable.get(47945)
    }

}

private fun String.sameString(other: String): Boolean = this == other

private fun String.sameValue(other: String): Boolean = this == other

private fun String.hashOfString31(): Int = hashCode()

private fun String.hashOf(): Int = hashCode()

private fun String.describeString(): String = this

private fun String.describe(): String = this
