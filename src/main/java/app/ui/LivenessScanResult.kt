package app.ui

data class LivenessScanResult(val result: String) : SealedResult() {
    /**
     * Output is result placed between two strings from StringTable.
     */
    override fun toString(): String =
        StringTable.decodeString(0x958) + result + StringTable.decodeString(0x959)
}
