package app.ui

/**
 * State of the campaign list: [LoadedItems] while loading, then [CampaignsState], [NoneState12]
 * or [IdleState8].
 */
sealed class CampaignState
