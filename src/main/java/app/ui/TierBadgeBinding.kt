/*
 * Keeps the tier badge's root, icon and title views as fields so callers don't look them up again.
 * inflate builds the views and passes them to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.tier_badge: the badge that TierBadgeView inflates into itself. */
class TierBadgeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TierBadgeBinding {
            // Inflated unattached so that bind always receives the layout root. attachToParent
            // then adds it by hand; with a null parent nothing is added.
            val root = inflater.inflate(R.layout.tier_badge, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws if root is not a LinearLayout or lacks either id.
         */
        @JvmStatic
        fun bind(root: View): TierBadgeBinding = TierBadgeBinding(
            root as LinearLayout,
            root.findViewById<ImageView>(R.id.icon)!!,
            root.findViewById<TextView>(R.id.title)!!,
        )
    }
}
