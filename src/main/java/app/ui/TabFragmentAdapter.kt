/*
 * ViewPager2 adapter over a caller-supplied list of existing fragments; setFragments swaps the
 * list and refreshes, and sendToAssetsMenu records a screen view on the held assets-menu fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.com.evlavan.core.views.navigator.factory.MenuAssetsFragmentFactory

class TabFragmentAdapter(
    activity: DashboardActivity,
    private val fragmentFactory: AppNavigator
) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun setFragments(frags: List<Fragment>) {
        fragments.clear()
        fragments.addAll(frags)
        notifyDataSetChanged()
    }

    fun sendToAssetsMenu(tabName: String) {
        val targetFragment = fragmentFactory.createFragment(MenuAssetsFragmentFactory::class, null)
        // The navigator's fragment is used only for its class; matching is by exact class, and no
        // match means nothing is tracked.
        val fragment = fragments.firstOrNull { it.javaClass == targetFragment.javaClass }
        if (fragment is BaseScreenFragment) {
            fragment.trackScreen(tabName)
        }
    }
}
