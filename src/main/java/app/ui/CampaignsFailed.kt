/*
 * A data-less singleton subclass of CampaignState, compared by identity.
 */
package app.ui

object CampaignsFailed : CampaignState()
