package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.wallet.pro.model.TradingViewArgs

/**
 * Adapter para ViewPager2 com as 3 abas do PRO:
 * 1. TradingViewFragment
 * 2. NegotiationFragment (negociações: livro de ofertas e negócios)
 * 3. OrderDetailFragment
 */
class TradingViewPagerAdapter(
    private val activity: FragmentActivity,
    assetData: AssetData
) : FragmentStateAdapter(activity) {

    companion object {
        init {
            // Inicializa a tabela de strings desta classe
            StringTable.register(TradingViewPagerAdapter::class.java, 1558)
        }
    }

    /**
     * Fragment factories are listed here and createFragment builds a new instance by position;
     * this order must match tabIds.
     */
    private val fragments = listOf<() -> Fragment>(
        { createChartFragment(assetData) },
        { AssetFragments.newInstance(assetData) },
        { OrderDetailFragment.newInstance(assetData) }
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]()

    /**
     * Retorna os IDs das strings dos títulos das abas
     */
    fun tabIds(): List<Int> = listOf(
        R.string.chart_tab_title,
        R.string.asset_detail_tab_title,
        R.string.order_detail_tab_title
    )

    /**
     * Only the first pair is used; with null or empty pairs, base and quote both fall back to one
     * StringTable entry.
     */
    private fun createChartFragment(assetData: AssetData): Fragment {
        val pair = assetData.pairs?.firstOrNull()
        return TradingViewFragment.newInstance(
            TradingViewArgs.ForFragment(
                pair?.baseId ?: StringTable.get(17436),
                pair?.quoteId ?: StringTable.get(17436),
                BiometricHelper.isNightMode(activity.baseContext)
            )
        )
    }
}
