package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.components.view.dialog.GenericTutorialType

/**
 * The pages of TutorialDialogFragment: the fragments a GenericDialogInputs carries. The step pages of
 * AlertPriceTutorialType need TutorialStepFragment, which the project does not hold yet.
 */
internal class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var pages: List<Fragment> = emptyList()

    fun setTutorialType(type: GenericTutorialType) {
        pages = when (type) {
            is GenericTutorialType.GenericDialogInputs -> type.fragments
            is GenericTutorialType.AlertPriceTutorialType -> emptyList()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
