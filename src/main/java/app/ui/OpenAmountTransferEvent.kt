/*
 * Singleton transfer event that equals only itself by type, with a fixed hash and a decoded name.
 */
package app.ui

object OpenAmountTransferEvent : ContactTransferEvent() {
    override fun equals(other: Any?): Boolean = other is OpenAmountTransferEvent
    override fun hashCode(): Int = -1692682855
    override fun toString(): String = StringTable.decodeString(29640)
}
