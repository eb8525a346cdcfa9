package app.ui

object IdleState12 : DeepLink() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleState12) return false
        return true
    }

    /**
     * A fixed hash matches equals, which treats every IdleState12 reference as equal.
     */
    override fun hashCode(): Int = -1006511281

    override fun toString(): String = StringTable.decodeString(39612)
}
