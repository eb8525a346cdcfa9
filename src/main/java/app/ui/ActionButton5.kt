/*
 * A button that reads one BannerColor choice from its XML attributes at construction and restyles
 * itself with matching padding, minimum height, text appearance and background. The choice is read
 * once in init and kept in style, then onLayout calls applyStyle after every layout pass, so the
 * same look is reapplied each time the view lays out.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

class ActionButton5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatButton(context, attrs) {

    /**
     * Set only in init; nothing else in the class assigns it, so the look cannot be switched after
     * construction.
     */
    private var style: BannerColor

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ActionButtonStyleable)
        // The attribute's integer is used as a BannerColor ordinal. If the attribute is absent it
        // defaults to 0, the first constant. A value at or past the number of constants throws
        // ArrayIndexOutOfBoundsException.
        style = BannerColor.values()[typedArray.getInt(StyleableRes.ActionButton, 0)]
        // Must come after the last read from typedArray, since a recycled TypedArray can no longer
        // be read.
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyStyle(style)
    }

    private fun applyStyle(style: BannerColor) {
        // getDimension returns pixels as a Float, and toInt truncates it, so 15.75 becomes 15.
        val padding = resources.getDimension(DimenRes.button_horizontal_padding).toInt()

        setPadding(padding, 0, padding, 0)
        minimumHeight = resources.getDimension(DimenRes.button_min_height).toInt()

        // The two transparent styles set an explicit text colour after the text appearance, so
        // that colour overrides the appearance's colour. Each listed style clears
        // transformationMethod, so the text is shown without any transformation.
        when (style) {
            BannerColor.ORANGE -> {
                applyTextAppearance(AppResources.text_button_orange)
                background = ContextCompat.getDrawable(context, DefaultValues.bg_button_orange)
                transformationMethod = null
            }
            BannerColor.TRANSPARENT_ORANGE -> {
                applyTextAppearance(AppResources.text_button_transparent_orange)
                background = ContextCompat.getDrawable(context, DefaultValues.bg_button_transparent_orange)
                setTextColor(ContextCompat.getColor(context, ColorRes.button_text_orange))
                transformationMethod = null
            }
            BannerColor.BLUE -> {
                applyTextAppearance(AppResources.text_button_blue)
                background = ContextCompat.getDrawable(context, DefaultValues.bg_button_blue)
                transformationMethod = null
            }
            BannerColor.RED -> {
                applyTextAppearance(AppResources.text_button_red)
                background = ContextCompat.getDrawable(context, DefaultValues.bg_button_red)
                transformationMethod = null
            }
            BannerColor.TRANSPARENT_BLUE -> {
                applyTextAppearance(AppResources.text_button_transparent_blue)
                background = ContextCompat.getDrawable(context, DefaultValues.bg_button_transparent_blue)
                setTextColor(ContextCompat.getColor(context, ColorRes.button_text_blue))
                transformationMethod = null
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Thin wrapper over TextView.setTextAppearance(int).
     */
    private fun applyTextAppearance(@StyleRes textAppearance: Int) {
        setTextAppearance(textAppearance)
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, and registers this class with
         * StringTable under the id given here.
         */
        init {
            StringTable.register(ActionButton5::class.java, 1679)
        }
    }
}
