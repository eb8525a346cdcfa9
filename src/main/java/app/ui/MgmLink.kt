package app.ui

object MgmLink : DeepLink() {
    /**
     * Any MgmLink compares equal, consistent with the fixed hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MgmLink
    }

    override fun hashCode(): Int = -1665993233

    override fun toString(): String = StringTable.decodeString(12892)
}
