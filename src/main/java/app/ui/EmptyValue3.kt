/*
 * Single-instance MarketplaceEvent whose toString returns a pooled string.
 */
package app.ui

data object EmptyValue3 : MarketplaceEvent {
    override fun toString(): String = StringPool.decodeString(3116)
}
