package app.ui

import com.google.android.material.tabs.TabLayout

/**
 * 标签选择侦听器
 *
 */
abstract class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    override fun onTabReselected(tab: TabLayout.Tab) { }
    override fun onTabSelected(tab: TabLayout.Tab) { }
    override fun onTabUnselected(tab: TabLayout.Tab) { }
}
