/*
 * Inline wrapper that gives a list of trade filters its own type.
 */
package app.ui

@JvmInline
value class ItemListValue(val items: List<TradeFilter>)
