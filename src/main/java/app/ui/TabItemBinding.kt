/*
 * The tab view is inflated into a LinearLayout root, and bind looks up its single title TextView.
 * Callers set the tab's text through the title field.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.tab_item: the custom tab view of PriceAlertFragment's tabs. */
class TabItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TabItemBinding {
            val root = inflater.inflate(R.layout.tab_item, parent, false)
            // Attachment is done by hand after inflating with false; a null parent skips it.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * findViewById with !! throws NullPointerException if the layout lacks R.id.title, where
         * the other bindings use requireViewById.
         */
        @JvmStatic
        fun bind(root: View): TabItemBinding = TabItemBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.title)!!,
        )
    }
}
