package app.ui

object ConsolidatedOrdersLink : DeepLink() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsolidatedOrdersLink) return false
        return true
    }

    /**
     * A fixed hash matches equals, which treats every ConsolidatedOrdersLink reference as equal.
     */
    override fun hashCode(): Int = -1006511281

    override fun toString(): String = StringTable.decodeString(39612)
}
