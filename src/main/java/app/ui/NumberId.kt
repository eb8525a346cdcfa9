/*
 * An OrderFormEvent carrying an optional id that may be null.
 */
package app.ui

data class NumberId(val id: Int?) : OrderFormEvent() {
    override fun toString(): String = StringTable.decodeString(35429) + id + StringTable.decodeString(35430)
}
