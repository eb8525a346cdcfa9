package app.ui

/**
 * State of the campaign list: [LoadedItems] while loading, then [CampaignsState], [CampaignCentralDisabled]
 * or [CampaignsFailed].
 */
sealed class CampaignState
