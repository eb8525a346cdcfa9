package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.model.chart.Interval
import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity

/**
 * Pages of the welcome screen: one chart of each welcome asset against its pair, at the interval
 * last chosen for that page (the last interval until one is chosen).
 */
internal class WelcomeAssetAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var assets: List<WelcomeAssetEntity> = emptyList()
    private val intervals = mutableMapOf<Int, Interval>()

    fun setAssets(assets: List<WelcomeAssetEntity>) {
        this.assets = assets
        notifyDataSetChanged()
    }

    /** A new interval gives the page a new id, so its chart is rebuilt. */
    fun setPosition(position: Int, interval: Interval) {
        intervals[position] = interval
        notifyItemChanged(position)
    }

    private fun intervalAt(position: Int) = intervals[position] ?: Interval.values().last()

    override fun getItemCount(): Int = assets.size

    override fun getItemId(position: Int): Long = position * 16L + intervalAt(position).ordinal

    override fun containsItem(itemId: Long): Boolean {
        val position = (itemId / 16).toInt()
        return position in assets.indices && getItemId(position) == itemId
    }

    override fun createFragment(position: Int): Fragment {
        val asset = assets[position]
        return ChartFragment.newInstance(asset.assetSymbol, asset.pairSymbol, intervalAt(position))
    }
}
