/*
 * Pairs fee level data with the callback that runs when its card is tapped.
 */
package br.com.evlavan.dashboard.view.adapter

import br.com.evlavan.feelevel.model.FeeLevelData

internal data class CampaignFeeLevelItem(
  val feeLevelData: FeeLevelData,
  val action: (selectedItem: FeeLevelData) -> Unit
): CampaignItem {
  override val type: Int
    get() = CAMPAIGN_FEE_LEVEL_CARD_TYPE
}
