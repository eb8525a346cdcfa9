/*
 * Inflates one shortcut row and takes its icon and label in the same step; there is no separate
 * bind, so a binding always wraps a freshly inflated view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.shortcut_item: one home shortcut, its icon and label. */
class ShortcutItemBinding private constructor(
    private val rootView: View,
    @JvmField val icon: ImageView,
    @JvmField val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShortcutItemBinding {
            val root = inflater.inflate(R.layout.shortcut_item, parent, false)
            // With a null parent, attachToParent has no effect and the row stays detached.
            if (attachToParent) parent?.addView(root)
            // findViewById also checks the root itself; a missing id makes !! throw
            // NullPointerException.
            return ShortcutItemBinding(root, root.findViewById(R.id.icon)!!, root.findViewById(R.id.label)!!)
        }
    }
}
