/*
 * Inflates or wraps know_more_sheet and keeps its root LinearLayout, its confirm and dismiss
 * MaterialButtons and its title TextView. inflate builds the tree and passes it to bind, so the
 * sheet's code sets text and click handlers through fields instead of lookups.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.know_more_sheet: the asset sheet that KnowMoreAssetBottomSheetFragment binds. */
class KnowMoreSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val dismissButton: MaterialButton,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): KnowMoreSheetBinding {
            // A given parent supplies only layout params; the optional add comes next and does
            // nothing when the parent is null.
            val root = inflater.inflate(R.layout.know_more_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The lookups run once per bind; a missing id throws NullPointerException through !!, and
         * a root that is not a LinearLayout throws ClassCastException.
         */
        @JvmStatic
        fun bind(root: View): KnowMoreSheetBinding = KnowMoreSheetBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.confirm_button)!!,
            root.findViewById<MaterialButton>(R.id.dismiss_button)!!,
            root.findViewById<TextView>(R.id.title_text)!!,
        )
    }
}
