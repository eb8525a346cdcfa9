/*
 * A card view that shows one portfolio item's title, value and share. On creation it animates a
 * progress bar and a percentage label from zero to the item's percent, and it reports clicks to a
 * listener that can be set later. Callers swap the value text and the icon with short cross-fades.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

class BalanceProgressView(
    context: Context,
    val data: PortfolioItem
) : FrameLayout(context) {

    private val binding: BalanceProgressBinding =
        BalanceProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Everything here runs once, during construction, using the data passed in.
        with(binding) {
            titleText.setText(
                if (data.isFiat) {
                    context.getString(StringIds.fiatTitle)
                } else {
                    data.categoryTitle
                }
            )

            valueText.setText(data.value)

            // Runs for 1.5 seconds from zero to the item's percent. Each animation frame updates
            // both the bar and the label.
            ValueAnimator.ofFloat(0F, data.percent.toFloat()).apply {
                addUpdateListener {
                    updateProgressText(this@with, it)
                }
                duration = 1500L
                start()
            }

            // INVISIBLE keeps the indicator's layout space, so non-fiat cards stay aligned with
            // fiat cards.
            fiatIndicator.visibility = if (data.isFiat) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            root.setOnClickListener { onRootClick(it) }
        }
    }

    /**
     * Stays null until setListener is called, so earlier clicks do nothing. Only the latest
     * listener set is kept.
     */
    private var listener: PortfolioItemClickListener? = null

    fun setListener(listener: PortfolioItemClickListener) {
        this.listener = listener
    }

    /**
     * Both fades run at the same time over 250 ms. The fade-in animator is returned so the caller
     * can chain on it or cancel it.
     */
    fun animateToTitle(): ViewPropertyAnimator {
        fadeOut(binding.iconView)
        return fadeIn(binding.valueText)
    }

    fun animateToIcon(): ViewPropertyAnimator {
        fadeOut(binding.valueText)
        return fadeIn(binding.iconView)
    }

    private fun fadeIn(view: View) =
        view.animate()
            .alpha(1F)
            .setDuration(250L)
            .setListener(ShowOnAnimationEndListener(view))

    private fun fadeOut(view: View) =
        view.animate()
            .alpha(0F)
            .setDuration(250L)
            .setListener(HideOnEndListener(view))

    private fun onRootClick(view: View) {
        listener?.onResult(data)
    }

    private companion object {

        /**
         * The bar gets the raw animated value, while the label gets it times 100. For example, a
         * final value of 0.42 is passed to the format as 42.0, and a second decoded entry is
         * appended to the result.
         */
        fun updateProgressText(
            binding: BalanceProgressBinding,
            it: ValueAnimator
        ) {
            val value = it.animatedValue as Float
            binding.progressView.progress = value

            val format = String.format(
                StringTable.decodeString(13419),
                value * 100
            )
            binding.percentText.setText(format + StringTable.decodeString(13421))
        }
    }
}
