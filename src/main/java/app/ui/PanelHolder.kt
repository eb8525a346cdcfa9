package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Placeholder panel row of [ItemAdapter3], shown while the campaigns load.
 */
class PanelHolder(
    adapter: ItemAdapter3,
    val binding: PanelLayoutBinding,
) : RecyclerView.ViewHolder(binding.root)
