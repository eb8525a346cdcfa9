/*
 * Holds one InstitutionRecord behind the store interface. Reading value before it is set, or after
 * clear(), throws NullPointerException.
 */
package app.ui

class ListenerHolder : InstitutionRecordStore {
    private var listener: InstitutionRecord? = null

    companion object {
        init {
            StringTable.decodeString(ListenerHolder::class.java, 1461)
        }
    }

    override fun clear() {
        listener = null
    }

    override var value: InstitutionRecord
        get() = listener!!
        set(value) {
            listener = value
        }
}
