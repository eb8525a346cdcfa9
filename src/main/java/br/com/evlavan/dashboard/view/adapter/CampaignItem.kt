/*
 * Common type for adapter entries, whose type selects the view holder.
 */
package br.com.evlavan.dashboard.view.adapter

internal sealed interface CampaignItem {
  val type: Int
}
