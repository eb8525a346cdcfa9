package app.ui

import androidx.viewpager2.widget.ViewPager2
import br.com.evlavan.components.view.dialog.GenericTutorialType

internal class TutorialPageListener(
    private val type: GenericTutorialType,
    private val host: TutorialDialogFragment,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Sets the tutorial dialog's action button visibility whenever the pager selects a page.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // GenericDialogInputs never shows the button. Any other type must be
        // AlertPriceTutorialType with a step for every page, or the cast or the index throws.
        val isActionVisible = when (type) {
            is GenericTutorialType.GenericDialogInputs -> false
            else -> (type as GenericTutorialType.AlertPriceTutorialType).steps[position].showActionButton
        }
        host.binding.actionButton.setVisibilityState(isActionVisible)
    }
}
