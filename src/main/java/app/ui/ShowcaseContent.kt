/*
 * Staking marker that carries showcase stock items, with an empty list by default.
 */
package app.ui

data class ShowcaseContent(val contentList: List<StockItem> = emptyList()) : StakingMarker
