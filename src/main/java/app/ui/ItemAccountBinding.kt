/*
 * Wraps an item_account row whose root is a LinearLayout and exposes its one TextView; inflate
 * creates the row and bind checks its views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_account: the views its view holders bind. */
class ItemAccountBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val accessible: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemAccountBinding {
            // Inflates against parent for its layout params but attaches separately below; with a
            // null parent and attachToParent true, nothing is attached.
            val root = inflater.inflate(R.layout.item_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws when root isn't a LinearLayout or lacks R.id.accessible.
         */
        @JvmStatic
        fun bind(root: View): ItemAccountBinding = ItemAccountBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.accessible)!!,
        )
    }
}
