/*
 * Binds the price alert sheet layout, whose root is a LinearLayout holding a close button. inflate
 * builds the view tree and hands it to bind, which finds the button once.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.alert_price_sheet: the price alert sheet that AlertPriceBottomSheetFragment binds. */
class AlertPriceSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val closeButton: MaterialButton,
) : ViewBinding {
    /**
     * The return type is narrowed to LinearLayout, so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AlertPriceSheetBinding {
            // The layout inflates unattached even when attachToParent is true, so root is always
            // the inflated layout and never the parent.
            val root = inflater.inflate(R.layout.alert_price_sheet, parent, false)
            // A null parent means the view stays detached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException unless the root is a LinearLayout. The !! throws when
         * close_button is missing.
         */
        @JvmStatic
        fun bind(root: View): AlertPriceSheetBinding = AlertPriceSheetBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.close_button)!!,
        )
    }
}
