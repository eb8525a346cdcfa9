/*
 * Builds the page list from a tutorial type and serves it to the ViewPager2. Each position's
 * prepared fragment is handed out once; later requests for that position get a fresh instance. The
 * list starts empty until setTutorialType runs.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.components.view.dialog.GenericTutorialType

/**
 * The pages of TutorialDialogFragment: the fragments a GenericDialogInputs carries, or one step page per
 * step of an AlertPriceTutorialType.
 */
internal class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var pages: List<Fragment> = emptyList()
    private var tutorialType: GenericTutorialType? = null
    /**
     * Positions whose prepared fragment has already been returned, so a repeated request never
     * gets that same instance again.
     */
    private val handedOut = mutableSetOf<Int>()

    fun setTutorialType(type: GenericTutorialType) {
        pages = when (type) {
            is GenericTutorialType.GenericDialogInputs -> type.fragments
            is GenericTutorialType.AlertPriceTutorialType -> type.steps.map(TutorialFragmentFactory::newInstance)
        }
        tutorialType = type
        // Clearing it lets the new list's own fragments be handed out first.
        handedOut.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        if (handedOut.add(position)) return page
        // Step pages are rebuilt from their step; other pages are re-created through their
        // no-argument constructor and given the prepared page's arguments. For example, a second
        // request for position 1 yields a new copy of pages[1].
        return when (val type = tutorialType) {
            is GenericTutorialType.AlertPriceTutorialType -> TutorialFragmentFactory.newInstance(type.steps[position])
            else -> page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments }
        }
    }
}
