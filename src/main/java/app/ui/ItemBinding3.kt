/*
 * Inflates or wraps item_binding_3 and keeps its root LinearLayout and its single text_view
 * TextView, looked up once by bind so callers use the field directly.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_binding_3: the views its screen binds. */
class ItemBinding3 private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val textView: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemBinding3 {
            // A given parent only lends layout params here; the root is attached by the next line
            // alone.
            val root = inflater.inflate(R.layout.item_binding_3, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Fails fast: a non-LinearLayout root or a missing text_view throws here.
         */
        @JvmStatic
        fun bind(rootView: View): ItemBinding3 = ItemBinding3(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.text_view)
        )
    }
}
