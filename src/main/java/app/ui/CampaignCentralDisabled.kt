/*
 * Singleton CampaignState with no members of its own.
 */
package app.ui

object CampaignCentralDisabled : CampaignState()
