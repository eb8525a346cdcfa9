/*
 * A card view that switches between two modes, 0 and 1, each setting the title, icon and action
 * text from fixed resources. showPrimary and showSecondary store the mode and call applyMode,
 * which also keeps the listener it is given and attaches it to the action view. The mode survives
 * view recreation through SavedState: it is written after the superclass state, and on restore it
 * is reapplied with whatever listener is current.
 */
package app.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

class ModeToggleView @JvmOverloads constructor(
     context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Current mode, 0 or 1; it is saved so the same texts and icon come back after a restore.
     */
    private var mode : Int = 0

    private val binding : CardItemBinding8
    var listener: OnClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = CardItemBinding8.inflate(inflater, this, true)
        isSaveEnabled = true
        // listener is still null at this point, so the view starts in primary mode with no click
        // handler on the action view.
        showPrimary(listener)
    }

    /**
     * Shows the primary mode of the view.
     */

    fun showPrimary(l: OnClickListener?) {
        mode = 0
        applyMode(mode, l)
    }

    /**
     * Shows the secondary mode of the view.
     */

    fun showSecondary(l: OnClickListener?) {
        mode = 1
        applyMode(mode, l)
    }

    /**
     * Applies the specified mode to the view.
     *
     * @param newUserType the mode to apply (0 for primary, 1 for secondary)
     * @param l the click listener for the view
     */
    private fun applyMode(newUserType: Int, l : OnClickListener?) {
        // Any value other than 0 or 1 leaves the texts and icon unchanged, but the listener below
        // is still replaced.
        when (newUserType) {
            0 -> {
                binding.titleView.text = context.getString(StringIds.primaryModeTitle)
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.primaryModeIcon))
                binding.ratingView.text = context.getString(StringIds.primaryModeAction)
            }
            1 -> {
                binding.titleView.text = context.getString(StringIds.secondaryModeTitle)
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.secondaryModeIcon))
                binding.ratingView.text = context.getString(StringIds.secondaryModeAction)
            }
        }
        listener = l
        binding.ratingView.setOnClickListener(listener)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns null, no SavedState is created and the mode is not saved.
        val bundle = super.onSaveInstanceState()?.let { SavedState(it) }
        bundle?.apply {
            lastMBCallToDepositType = mode
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                mode = state.lastMBCallToDepositType
                // Passes the stored listener, so a handler set before the restore stays attached
                // to the action view.
                applyMode(mode, listener)
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    class SavedState : BaseSavedState {
        var lastMBCallToDepositType = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Constructor that is used to create a new instance of `SavedState` from a `Parcel`.
         *
         * @param source the `Parcel` that contains the saved state data.
         */
        constructor(source: Parcel) : super(source) {
            this.lastMBCallToDepositType = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass data; the Parcel constructor reads it back in the same
            // order.
            out.writeInt(lastMBCallToDepositType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ModeToggleView.SavedState> = SavedStateCreator()
        }
    }
}
