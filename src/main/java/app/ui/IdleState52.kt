package app.ui

object IdleState52 : ContactTransferEvent() {

    /**
     * Being an object, IdleState52 equals only itself, and the constant hashCode stays consistent
     * with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleState52) return false

        return true
    }

    override fun hashCode(): Int = 1680658958

    override fun toString(): String {
        return StringTable.decodeString(20797)
    }
}
