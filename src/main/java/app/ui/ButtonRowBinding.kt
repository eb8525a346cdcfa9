/*
 * View binding for the button row layout: it inflates or takes the row and finds its action button
 * and avatar, and getRoot gives the row.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.button_row: the views CancelCashOutBottomSheetFragment binds. */
class ButtonRowBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val avatar: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ButtonRowBinding {
            // Inflated unattached so the returned view is the row itself, not parent; attaching is
            // done on the next line.
            val root = inflater.inflate(R.layout.button_row, parent, false)
            // With a null parent, nothing is attached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout holding both ids; otherwise the cast or a !! throws.
         */
        @JvmStatic
        fun bind(root: View): ButtonRowBinding = ButtonRowBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.action_button)!!,
            root.findViewById<ImageView>(R.id.avatar)!!,
        )
    }
}
