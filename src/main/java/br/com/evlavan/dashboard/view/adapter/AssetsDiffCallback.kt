package br.com.evlavan.dashboard.view.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.AssetCard

public class AssetsDiffCallback : DiffUtil.ItemCallback<AssetCard>() {
    /**
     * Cards are matched by code alone, so a change in any other field is an update of the same
     * card.
     */
    override fun areItemsTheSame(oldItem: AssetCard, newItem: AssetCard) =
        oldItem.code == newItem.code

    /**
     * This relies on AssetCard's equals.
     */
    override fun areContentsTheSame(oldItem: AssetCard, newItem: AssetCard): Boolean =
        oldItem == newItem
}
