package app.ui

object OpenHomeTransferEvent : ContactTransferEvent() {

    /**
     * Being an object, OpenHomeTransferEvent equals only itself, and the constant hashCode stays consistent
     * with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenHomeTransferEvent) return false

        return true
    }

    override fun hashCode(): Int = 1680658958

    override fun toString(): String {
        return StringTable.decodeString(20797)
    }
}
