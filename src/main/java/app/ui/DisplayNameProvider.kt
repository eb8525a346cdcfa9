package app.ui

class DisplayNameProvider : NamedItem {
    /**
     * Returns the same fixed name on every call, with no state involved.
     */
    override fun name(): String = ResultStatusMapping.decodeString(27149)
}
