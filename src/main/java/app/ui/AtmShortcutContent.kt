/*
 * Event holding a list of ActionCard values, compared by content as a data class.
 */
package app.ui

internal data class AtmShortcutContent(
    val atmShortcutItemContentList: List<ActionCard>
) : MarketplaceEvent
