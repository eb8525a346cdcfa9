/*
 * Gives a ViewPager2 two fragments that are built once from the same asset data. Position 0 is
 * built with flag true and titled as buy; position 1 is built with flag false and titled as sell.
 * reloadTab reaches the same live instances by position.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.model.asset.AssetData

class SimplifiedBuySellPagerAdapter(
   activity: FragmentActivity,
   assetData: AssetData
) : FragmentStateAdapter(activity) {
   private val tabs: List<SimplifiedBuySellFragment> = listOf(
      AssetFragmentFactory.newInstance(flag = true, data = assetData),
      AssetFragmentFactory.newInstance(flag = false, data = assetData)
   )

   override fun createFragment(position: Int): Fragment {
      // Returns the prebuilt instance instead of a new one, and any position outside 0..1 throws
      // IndexOutOfBoundsException.
      return tabs[position]
   }

   override fun getItemCount(): Int {
      return tabs.size
   }

   @StringRes
   fun tabTitle(position: Int): Int {
      // Every position other than 0, including out-of-range ones, gets the sell title.
      return if (position == 0) {
         SimplifiedBuySellStrings.tab_buy
      } else {
         SimplifiedBuySellStrings.tab_sell
      }

   }

   fun reloadTab(position: Int) {
      tabs[position].refreshInput()
   }
}
