/*
 * Gives a ViewPager2 two PriceAlertBottomSheetFragment pages, the first built from quote and base
 * and the second with no arguments, plus a title resource for each page.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SignupPagerAdapter(
    fragmentActivity: FragmentActivity,
    quote: String,
    base: String
) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Both fragments are created once, and createFragment hands back these same instances.
     */
    private val fragments = listOf(
        PriceAlertBottomSheetFragment.newInstance(quote, base),
        PriceAlertBottomSheetFragment.newInstance()
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getPageTitle(position: Int): Int {
        // Every position other than 0 gets the second title.
        return if (position == 0) R.string.first_page_title else R.string.second_page_title
    }
}
