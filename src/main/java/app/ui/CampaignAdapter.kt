/*
 * Shows a replaceable list of CampaignEntity rows in a RecyclerView, each bound by a
 * CampaignViewHolder that is handed the adapter itself. setCampaigns swaps the whole list and
 * clears loading. On attach, a scroll listener records the last visible position whenever loading
 * is false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.campaign.CampaignEntity
import br.com.evlavan.domain.entity.campaign.CtaEntity

class CampaignAdapter(
    internal val onCampaignView: (campaignId: Int, campaignName: String) -> Unit,
    internal val onCampaignClick: (campaignId: Int, ctaEntity: CtaEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var loading = false
    internal val campaigns: MutableList<CampaignEntity> = mutableListOf()

    /**
     * Every view type inflates the same binding, with attachToParent false because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false);

        return CampaignViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CampaignViewHolder) {
            holder.bind(campaigns[position])
        }
    }

    override fun getItemCount(): Int {
        return campaigns.size
    }

    fun setCampaigns(list: List<CampaignEntity>){
        loading = false
        campaigns.clear()
        campaigns.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Throws if the RecyclerView has no layout manager or if that manager is not a
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager!! as LinearLayoutManager

        var previousTotal = -1

        // Removing every existing listener first keeps a second attach from stacking another one.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember the last visible position seen while not loading
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Skipped while loading. With nothing visible, the position reported is -1, which
                // equals the starting value, so nothing changes.
                if (!loading && lastVisibleItem != previousTotal) {
                    previousTotal = lastVisibleItem
                }
            }
        })
    }
}
