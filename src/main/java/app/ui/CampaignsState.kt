/*
 * Campaign state variant that carries the loaded list of campaign entities.
 */
package app.ui

import br.com.evlavan.domain.entity.campaign.CampaignEntity

internal data class CampaignsState(val campaigns: List<CampaignEntity>): CampaignState()
