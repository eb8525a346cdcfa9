/*
 * Binds a campaign's title, body and call-to-action text into a card, and sends clicks on the card
 * or its call-to-action to the adapter.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.campaign.CampaignEntity

class CampaignViewHolder(
    private val adapter: CampaignAdapter,
    val binding: CardItemBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entity: CampaignEntity) = with(binding) {
        titleView.text = entity.title.value
        subtitleView.text = entity.body.value
        tickView.text = entity.cta.text.value

        val listener = View.OnClickListener {
            // The position is looked up when the click happens. -1 means the campaign has left the
            // list, so the click is ignored, and index 0 is reported as 1.
            val position = adapter.campaigns.indexOf(entity)
            if (position != -1) {
                adapter.onCampaignClick(position.plus(1), entity.cta)
            }
        }

        root.setOnClickListener(listener)
        tickView.setOnClickListener(listener)
    }
}
