/*
 * Inflates or wraps the item_binding_2 layout and keeps typed references to its root LinearLayout
 * and its two rows, each a LinearLayout with a title and a value TextView. inflate builds the view
 * tree and hands it to bind, which looks up each child by id once, so callers read the fields
 * instead of searching the tree again.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_binding_2: the views its screen binds. */
class ItemBinding2 private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val primaryRow: android.widget.LinearLayout,
    @JvmField val primaryTitle: android.widget.TextView,
    @JvmField val primaryValue: android.widget.TextView,
    @JvmField val secondaryRow: android.widget.LinearLayout,
    @JvmField val secondaryTitle: android.widget.TextView,
    @JvmField val secondaryValue: android.widget.TextView
) : ViewBinding {
    /**
     * Returns LinearLayout, narrower than ViewBinding's View, so callers get LinearLayout methods
     * without a cast.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemBinding2 {
            // Inflates with attachToParent false even when attaching, so a given parent still
            // supplies layout params for the root while the add happens only on the next line.
            val root = inflater.inflate(R.layout.item_binding_2, parent, false)
            // With a null parent, attachToParent true adds nothing and the root stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException when an id is missing, and the cast
         * throws ClassCastException unless the root is a LinearLayout, so a layout change fails
         * here rather than later.
         */
        @JvmStatic
        fun bind(rootView: View): ItemBinding2 = ItemBinding2(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.primary_row),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.primary_title),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.primary_value),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.secondary_row),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.secondary_title),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.secondary_value)
        )
    }
}
