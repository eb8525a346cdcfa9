/*
 * Holds one order's display values, all of them strings except two Int labels. The data class
 * supplies equals, hashCode and copy, and toString is overridden.
 */
package app.ui

data class OrderSummary(val quote: String, val sideLabel: Int, val statusLabel: Int,
                        val base: String, val name: String, val quantity: String, val total: String,
                        val orderId: String, val iconUrl: String, val createdTime: String) {

    override fun toString(): String {
        // Alternates StringTable fragments with each field in declaration order and ends with one
        // more fragment. Field values are appended as they are, with no escaping.
        return StringBuilder(StringTable.decodeString(19330)).append(this.quote).append(StringTable.decodeString(19331)).append(this.sideLabel).append(StringTable.decodeString(19332)).append(this.statusLabel).append(StringTable.decodeString(19333)).append(this.base).append(StringTable.decodeString(19334)).append(this.name).append(StringTable.decodeString(19335)).append(this.quantity).append(StringTable.decodeString(19336)).append(this.total).append(StringTable.decodeString(19337)).append(this.orderId).append(StringTable.decodeString(19338)).append(this.iconUrl).append(StringTable.decodeString(19339)).append(this.createdTime).append(StringTable.decodeString(19340)).toString()
    }
}
