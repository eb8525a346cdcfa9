/*
 * State that wraps one ContactVisibility value. Its toString places the value between two
 * string-table entries.
 */
package app.ui

data class ValueHolder6(val value: ContactVisibility) : BaseState4() {

    override fun toString(): String =
        StringTable.decodeString(32105) + value + StringTable.decodeString(32106)

    companion object {
        init {
            StringTable.register(ValueHolder6::class.java, 1324)
        }
    }
}
