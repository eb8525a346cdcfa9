/*
 * Trade marker that wraps exactly one ActionItem.
 */
package app.ui

data class SingleValueHolder(val value:ActionItem):TradeMarker
