/*
 * Holds typed references to the price_alert layout's root and its five child views, made by
 * inflating the layout or from an inflated root. Both routes go through bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.price_alert: the price alert screen that PriceAlertFragment binds. */
class PriceAlertBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val resetButton: MaterialButton,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PriceAlertBinding {
            // The root is inflated unattached. A non-null parent still gives it layout params, and
            // addView attaches it only when attachToParent is true.
            val root = inflater.inflate(R.layout.price_alert, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Fails with ClassCastException if the root is not a LinearLayout, or with
         * NullPointerException if an id is missing.
         */
        @JvmStatic
        fun bind(root: View): PriceAlertBinding = PriceAlertBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.cancel_button)!!,
            root.findViewById<MaterialButton>(R.id.confirm_button)!!,
            root.findViewById<MaterialButton>(R.id.reset_button)!!,
            root.findViewById<TabLayout>(R.id.tab_layout)!!,
            root.findViewById<ViewPager2>(R.id.view_pager)!!,
        )
    }
}
