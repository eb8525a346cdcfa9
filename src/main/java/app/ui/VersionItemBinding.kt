/*
 * Binds R.layout.version_item to its title TextView. inflate creates the row and passes its root
 * to bind, which does the cast and the id lookup.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.version_item: the config menu version row.
 */
class VersionItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VersionItemBinding {
            // The false argument keeps the inflater from attaching. The row joins parent through
            // addView only when attachToParent is set.
            val root = inflater.inflate(R.layout.version_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a LinearLayout, or a missing R.id.title, throws here rather than
         * leaving title null.
         */
        @JvmStatic
        fun bind(rootView: View): VersionItemBinding = VersionItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.title)
        )
    }
}
