/*
 * Inflates R.layout.fee_level_card and holds its root plus the action text, icon, level and title
 * views. Instances come only from inflate, because the constructor is private.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.fee_level_card: the fee level card of the campaign list. */
class FeeLevelCardBinding private constructor(
    private val rootView: View,
    @JvmField val actionText: TextView,
    @JvmField val icon: ImageView,
    @JvmField val level: TextView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FeeLevelCardBinding {
            // Passing parent with attach false still lets it supply layout params; the view is
            // added by hand on the next line only when asked.
            val root = inflater.inflate(R.layout.fee_level_card, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each !! turns a missing id into a NullPointerException at inflate time rather than
            // at first use.
            return FeeLevelCardBinding(
                root,
                root.findViewById<TextView>(R.id.action_text)!!,
                root.findViewById<ImageView>(R.id.icon)!!,
                root.findViewById<TextView>(R.id.level)!!,
                root.findViewById<TextView>(R.id.title)!!,
            )
        }
    }
}
