package app.ui

class ListenerHolder : ValueHolder3 {
    /**
     * Holds at most one record; setValue replaces it, clear resets to null.
     */
    private var listener: InstitutionRecord? = null

    companion object {
        init {
            StringTable.decodeString(ListenerHolder::class.java, 1461)
        }
    }

    override fun clear() {
        listener = null
    }

    override fun setValue(value: InstitutionRecord) {
        listener = value
    }

    override fun getValue(): InstitutionRecord? = listener
}
