/*
 * Inflating runs through bind, which finds the title and the switch under the row's root and fails
 * at once if either is missing. Holders keep the returned object and read its fields instead of
 * looking the views up again.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * View binding of R.layout.switch_item: a config menu row with a switch.
 */
class SwitchItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val switchMaterial: SwitchMaterial
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SwitchItemBinding {
            // Passing parent with false lets the parent supply layout params without attaching the
            // view, and the view that comes back is the row itself.
            val root = inflater.inflate(R.layout.switch_item, parent, false)
            // With a null parent, attachToParent true quietly attaches nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the root is not a LinearLayout. requireViewById
         * throws IllegalArgumentException for a missing id.
         */
        @JvmStatic
        fun bind(rootView: View): SwitchItemBinding = SwitchItemBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.title),
            ViewCompat.requireViewById(rootView, R.id.switch_material)
        )
    }
}
