/*
 * Binds the config menu group header, whose root is a LinearLayout holding one title view. The
 * inflate method builds the view and then hands it to bind.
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
 * View binding of R.layout.group_menu_item: the config menu group header.
 */
class GroupMenuItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GroupMenuItemBinding {
            val root = inflater.inflate(R.layout.group_menu_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Works on a view that is already inflated. A root that is not a LinearLayout throws a
         * ClassCastException, and a missing title id makes requireViewById throw an
         * IllegalArgumentException.
         */
        @JvmStatic
        fun bind(rootView: View): GroupMenuItemBinding = GroupMenuItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.title)
        )
    }
}
