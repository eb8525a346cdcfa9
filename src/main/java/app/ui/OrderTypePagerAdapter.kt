/*
 * Two-page fragment adapter: position 0 shows AssetDetailArgs and position 1 shows
 * TradePanelFragment, both built from the same asset and tab flag.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.evlavan.model.asset.AssetData

class OrderTypePagerAdapter(
    fragmentManager: FragmentManager,
    assetData: AssetData,
    isBuyTab: Boolean,
    fromCampaign: Boolean
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created eagerly at construction and reused, so getItem returns the same
     * instance for a position each time.
     */
    private val pages: List<BaseScreenFragment> = listOf(
        AssetDetailArgs.newInstance(assetData, isBuyTab),
        TradePanelFragment.newInstance(assetData, fromCampaign, isBuyTab)
    )

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]
}
