/*
 * Picks which tiers to offer from a list based on the detail's tier number. Detail tiers 0 and 1
 * get tiers 0 and 2, detail tiers 2 and 3 get tiers 2 and 4, and any other value gets an empty
 * list.
 */
package app.ui

sealed class TierDefaults
