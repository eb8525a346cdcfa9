/*
 * Shows a card's status as one styled label. The status code is read from the
 * cardStatusView_status XML attribute when the view is built, and applyStatus can be called again
 * later to change it. Each call sets text, text colour and background tint for the code. When
 * unblock is false, maskIfHidden replaces the text with a masked string, and code 2 also switches
 * to a masked background.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources

class CardStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached here, before init runs, so binding.textView already
     * exists when the first applyStatus call reaches it.
     */
    private val binding = SingleTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.cardStatusView
        )
        // If the attribute is missing, the value defaults to -1, so an unstyled view shows the -1
        // text with the default colours.
        applyStatus(typedArray.getInt(StyleableRes.cardStatusView_status, -1))
        // The typed array is recycled only after its value has been read.
        typedArray.recycle()
    }

    /**
     * Returns the inner TextView so callers can keep configuring it. For example, applyStatus(2,
     * false) sets the masked text, the status2Text colour and the status2BackgroundMasked tint.
     */
    fun applyStatus(status: Int, unblock: Boolean = true): TextView {
        with(binding.textView) {
            // Unknown status codes leave the view unchanged
            when (status) {
                -1 -> {
                    // Code -1 ignores unblock, so its text is never masked.
                    text = StringTable.decodeString(50395)
                    setTextColor(resources.getColor(ColorRes.statusTextDefault))
                    backgroundTintList =
                        AppCompatResources.getColorStateList(
                            context,
                            ColorRes.statusBackgroundDefault
                        )
                }
                0 -> {
                    text = maskIfHidden(context.getString(StringRes.cardStatus0), unblock)
                    setTextColor(resources.getColor(ColorRes.statusTextDefault))
                    backgroundTintList =
                        AppCompatResources.getColorStateList(
                            context,
                            ColorRes.statusBackgroundDefault
                        )
                }
                1 -> {
                    text = maskIfHidden(context.getString(StringRes.cardStatus1), unblock)
                    setTextColor(resources.getColor(ColorRes.status1Text))
                    backgroundTintList =
                        AppCompatResources.getColorStateList(
                            context,
                            ColorRes.status1Background
                        )
                }
                // Code 2 is the only case whose background depends on unblock; its text colour
                // does not.
                2 -> {
                    text = maskIfHidden(context.getString(StringRes.cardStatus2), unblock)
                    setTextColor(resources.getColor(ColorRes.status2Text))
                    backgroundTintList =
                        AppCompatResources.getColorStateList(
                            context,
                            if (unblock) ColorRes.status2Background else ColorRes.status2BackgroundMasked
                        )
                }
                3 -> {
                    text = maskIfHidden(context.getString(StringRes.cardStatus3), unblock)
                    setTextColor(resources.getColor(ColorRes.statusTextDefault))
                    backgroundTintList =
                        AppCompatResources.getColorStateList(
                            context,
                            ColorRes.statusBackgroundDefault
                        )
                }
            }
            return this
        }
    }

    /**
     * When unblock is false, it returns the same decoded string whatever the status, so masked
     * codes 0 to 3 all show identical text.
     */
    private fun maskIfHidden(status: String, unblock: Boolean = true): String {
        return if (unblock) status else StringTable.decodeString(50393)
    }

    companion object
}
