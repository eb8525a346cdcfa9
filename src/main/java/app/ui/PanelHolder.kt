package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Placeholder panel row of [CampaignPlaceholderAdapter], shown while the campaigns load.
 */
class PanelHolder(
    adapter: CampaignPlaceholderAdapter,
    val binding: PanelLayoutBinding,
) : RecyclerView.ViewHolder(binding.root)
