/*
 * Shows campaign cards in a RecyclerView, with each list entry's type value picking its view
 * holder. Callers push data through setCampaignFeeLevelItem, which changes the backing list in
 * place and notifies the adapter. getItemViewType, onCreateViewHolder and onBindViewHolder then
 * read that list by position. Only the fee level card type is handled; its holder fills the title,
 * icon, level badge and click action from the item's FeeLevelData.
 */
package br.com.evlavan.dashboard.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.FeeLevelCardBinding
import app.ui.FeeLevelTitles
import app.ui.StringTable
import app.ui.gone
import app.ui.visible
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.model.user.FeeType

/**
 * View type code returned by CampaignFeeLevelItem.type and matched when holders are created and
 * bound.
 */
const val CAMPAIGN_FEE_LEVEL_CARD_TYPE = 1

internal class CampaignCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val items = mutableListOf<CampaignItem>()

  /**
   * Removes the first fee level entry, if there is one, and appends the new one at the end. For
   * example, a list holding one old entry shrinks to zero, so the new item lands at index 0.
   */
  fun setCampaignFeeLevelItem(campaignFeeLevelItem: CampaignFeeLevelItem) {
    items.run {
      val feeLevelItemIndex = indexOfFirst { it is CampaignFeeLevelItem }
      val feeLevelItem = items.getOrNull(feeLevelItemIndex)
      feeLevelItem?.let(::remove)
      add(campaignFeeLevelItem)
      notifyItemChanged(indexOf(campaignFeeLevelItem))
    }
  }

  override fun getItemViewType(position: Int): Int {
    return items[position].type
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CampaignFeeLevelViewHolder  {
    return when (viewType) {
      CAMPAIGN_FEE_LEVEL_CARD_TYPE -> CampaignFeeLevelViewHolder(
        FeeLevelCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
      else -> throw IllegalArgumentException(StringTable.decode(17729))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder.itemViewType) {
      CAMPAIGN_FEE_LEVEL_CARD_TYPE -> (holder as CampaignFeeLevelViewHolder).bind(items[position] as CampaignFeeLevelItem)
    }
  }

  override fun getItemCount() = items.size
  inner class CampaignFeeLevelViewHolder(
    val binding: FeeLevelCardBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CampaignFeeLevelItem) {
      binding.title.text = binding.root.resources.getString(item.feeLevelData.feeLevelTitle, item.feeLevelData.level)
      binding.actionText.text = binding.root.context.getString(FeeLevelTitles.actionLabel)
      binding.icon.setImageDrawable(getIcon(item.feeLevelData, binding.root.context))
      // Custom fees hide the level badge; every other fee type shows the level text.
      if (item.feeLevelData.feeType != FeeType.CUSTOM) {
        binding.level.text = item.feeLevelData.level
        binding.level.visible()
      } else binding.level.gone()
      binding.root.setOnClickListener {
        item.action.invoke(item.feeLevelData)
      }
    }

    private fun getIcon(item: FeeLevelData, context: Context) = ContextCompat.getDrawable(
      context, item.icon)?.apply {
      DrawableCompat.setTint(DrawableCompat.wrap(this), ContextCompat.getColor(context, item.iconColor))
    }
  }

}
