/*
 * Inflates or binds R.layout.fee_level_item, whose root must be a LinearLayout, and holds its
 * icon, level, subtitle and title views. inflate delegates to bind, so both paths look the views
 * up the same way.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.fee_level_item: the config menu fee level row.
 */
class FeeLevelItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val level: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FeeLevelItemBinding {
            val root = inflater.inflate(R.layout.fee_level_item, parent, false)
            // With attachToParent true and a null parent, nothing is attached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast throws ClassCastException if the layout root is not a LinearLayout, and
         * requireViewById throws IllegalArgumentException when an id is absent.
         */
        @JvmStatic
        fun bind(rootView: View): FeeLevelItemBinding = FeeLevelItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.icon),
            ViewCompat.requireViewById(rootView, R.id.level),
            ViewCompat.requireViewById(rootView, R.id.subtitle),
            ViewCompat.requireViewById(rootView, R.id.title)
        )
    }
}
