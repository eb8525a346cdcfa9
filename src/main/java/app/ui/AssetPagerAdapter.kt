/*
 * Backs a two-page ViewPager2 with buy and sell trade fragments for one asset. Each page is built
 * lazily from a stored lambda.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption

class AssetPagerAdapter (
        activity: FragmentActivity,
        assetData: AssetData,
        openOption: OpenOption,
        fromCampaign: Boolean
): FragmentStateAdapter(activity) {

    /**
     * Both fragments are built anew on every createFragment; index 0 passes
     * true, index 1 false.
     */
    private val pages = listOf(
            { AssetTradeFragmentFactory.newInstance(assetData, true, fromCampaign) },
            { AssetTradeFragmentFactory.newInstance(assetData, false, fromCampaign) }
    )

    /**
     * A position outside 0..1 makes the list lookup throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = pages[position]()
    override fun getItemCount() = pages.size

    /**
     * Only position 0 maps to buy; 1 and any other value give sell.
     */
    fun labelFor(position: Int) =
        if (position == 0) R.string.asset_buy else R.string.asset_sell
}
