/*
 * Custom FrameLayout that shows a tier badge, with a title, an icon and a background chosen for
 * each tier. The first tier comes from a styled XML attribute at construction time. Later calls to
 * setTier map an integer code to a tier and restyle the same inflated binding. The icon is shown
 * and hidden through animation helpers.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale

class TierBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private val binding: TierBadgeBinding =
        TierBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.p).apply {
            // The attribute value indexes Tier.values() directly, so it must be a valid ordinal;
            // when the attribute is absent, DEFAULT_MODE selects ordinal 0.
            applyTier(Tier.values()[getInt(StyleableRes.i, DEFAULT_MODE)])
            recycle()
        }
    }

    /**
     * Codes 0, 1 and 2 give NORMAL, GOLD and VIP; null or any other code, for example 7, falls
     * back to GOLD.
     */
    private fun Int?.toTier() = when (this) {
        0 -> Tier.NORMAL
        1 -> Tier.GOLD
        2 -> Tier.VIP
        else -> Tier.GOLD
    }

    fun setTier(tier: Int?) {
        applyTier(tier.toTier())
    }

    fun hideBadge() {
        binding.icon.hideWithAnimation()
    }

    fun setBadgeImage(resId: Int) {
        binding.icon.setImageResource(resId)
        binding.icon.showWithAnimation()
    }

    /**
     * Each branch sets the text, icon, background and text color, then returns the title view;
     * setBadgeImage also shows again an icon that hideBadge hid.
     */
    fun applyTier(mode: Tier): TextView =
        binding.title.apply {
            when (mode) {
                Tier.NORMAL -> {
                    text = context.getString(CommonStrings.bz).lowercase()
                    setBadgeImage(DrawableRes.ab)
                    binding.root.background = ContextCompat.getDrawable(context, DrawableRes.x)
                    setTextColor(ContextCompat.getColorStateList(context, ColorRes.i))
                }
                Tier.GOLD -> {
                    setBadgeImage(DrawableRes.bI)
                    text = context.getString(CommonStrings.bu).lowercase()
                    setTextColor(ContextCompat.getColor(context, ColorRes.O))
                    binding.root.background = ContextCompat.getDrawable(context, DrawableRes.ck)
                    setTextColor(ContextCompat.getColorStateList(context, ColorRes.H))
                }
                Tier.VIP -> {
                    setBadgeImage(DrawableRes.aM)
                    text = context.getString(CommonStrings.bF).lowercase()
                    binding.root.background = ContextCompat.getDrawable(context, DrawableRes.bL)
                    setTextColor(ContextCompat.getColorStateList(context, ColorRes.i))
                }
            }
        }

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_STYLE = 0
        const val DEFAULT_SIZE = 0
    }
}
