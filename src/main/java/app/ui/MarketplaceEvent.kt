/*
 * Sealed marker type: its implementations must share this module and package.
 */
package app.ui

internal sealed interface MarketplaceEvent
