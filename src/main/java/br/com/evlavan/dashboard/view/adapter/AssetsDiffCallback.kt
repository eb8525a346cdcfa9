package br.com.evlavan.dashboard.view.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.AssetCard

public class AssetsDiffCallback : DiffUtil.ItemCallback<AssetCard>() {
    /**
     * Every listed field must match, so a change in any of them is treated as a different item
     * rather than an update.
     */
    override fun areItemsTheSame(oldItem: AssetCard, newItem: AssetCard) =
        oldItem.code == newItem.code &&
                oldItem.name == newItem.name &&
                oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.category == newItem.category &&
                oldItem.description == newItem.description &&
                oldItem.asset == newItem.asset &&
                oldItem.position == newItem.position &&
                oldItem.label == newItem.label &&
                oldItem.tags == newItem.tags &&
                oldItem.tags?.size == newItem.tags?.size &&
                oldItem.link == newItem.link &&
                oldItem.cardType == newItem.cardType &&
                oldItem.footer == newItem.footer &&
                oldItem.note == newItem.note

    /**
     * This relies on AssetCard's equals.
     */
    override fun areContentsTheSame(oldItem: AssetCard, newItem: AssetCard): Boolean =
        oldItem == newItem
}
