package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A [FragmentStateAdapter] that manages a list of [Fragment]s.
 *
 * This adapter presents a list of fragments to a [ViewPager2]. The whole list can be
 * replaced at runtime.
 *
 * @param activity The [FragmentActivity] hosting the [ViewPager2] that uses this adapter.
 */
class TabFragmentAdapter2(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * List order is page order; index matches the position passed to createFragment.
     */
    private val fragments = mutableListOf<Fragment>()
    
    /**
     * Sets the list of fragments to be displayed.
     *
     * This method clears the existing list of fragments and adds the given list in its place.
     * It also notifies the adapter that the data has changed.
     *
     * @param fragmentList The new list of fragments.
     */
    fun setFragments(fragmentList: List<Fragment>) {
        fragments.clear()
        fragments.addAll(fragmentList)
        // Full refresh, since the whole list is swapped with no per-item change tracking.
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The size of the fragments list.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the [Fragment] to be displayed at the specified position.
     *
     * @param position The position of the fragment to return.
     * @return The [Fragment] at the given position.
     */
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, not a new one; position outside 0 until size throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }
}
