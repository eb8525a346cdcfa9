/*
 * Marker sealed interface with no members; its implementations must live in this package and
 * module.
 */
package app.ui

sealed interface CampaignFilter
