/*
 * Binds the config menu yield row's root and its two text views into one object, so callers reach
 * them without their own lookups. inflate creates the row and passes it to bind, which can also
 * wrap a row that already exists.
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
 * View binding of R.layout.yield_item: the config menu yield row.
 */
class YieldItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): YieldItemBinding {
            // Passing false makes inflate return the row itself, which bind needs; the parent
            // still supplies the row's layout params.
            val root = inflater.inflate(R.layout.yield_item, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Fails if the root is not a LinearLayout or either id is absent under it.
         */
        @JvmStatic
        fun bind(rootView: View): YieldItemBinding = YieldItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.subtitle),
            ViewCompat.requireViewById(rootView, R.id.title)
        )
    }
}
