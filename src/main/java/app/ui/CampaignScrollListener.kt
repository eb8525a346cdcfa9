/*
 * Reports a campaign view each time a different item becomes the first fully visible one in the
 * list. The last reported position lives in a shared IntRef, so it persists across scroll events.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.campaign.CampaignEntity
import kotlin.jvm.internal.Ref

//region Internal Class

internal class CampaignScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val lastPosition: Ref.IntRef,
    private val tracker: CampaignAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val currentVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

        // A value of -1 means no item is fully visible, so nothing is recorded.
        if (currentVisibleItem <= -1) {
            return
        }

        val currentItemChanged = currentVisibleItem != lastPosition.element

        if (currentItemChanged) {
            // The new position is stored before the loading check, so a position skipped while
            // loading is not reported until it changes again.
            lastPosition.element = currentVisibleItem

            val notLoading = !tracker.loading
            val dataOk = currentVisibleItem <= tracker.itemCount

            if (!(notLoading && dataOk)) {
                return
            }

            val campaign: CampaignEntity = tracker.campaigns[currentVisibleItem]
            // Positions are sent one-based, so index 0 is reported as 1, along with the campaign's
            // CTA event label.
            tracker.onCampaignView(
                currentVisibleItem + 1,
                campaign.cta.eventLabel.value
            )
        }
    }
}

//endregion
