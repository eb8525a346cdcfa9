/*
 * Inflates the liquidation layout and binds its two buttons, content container and two texts by
 * id. Each lookup is asserted with !!, so a layout lacking any of these ids throws
 * NullPointerException during inflate. The root is inflated detached, with parent giving only
 * layout params, and is attached afterwards when asked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.activity_liquidation: the views [LiquidationActivity] binds. */
class ActivityLiquidationBinding private constructor(
    private val rootView: View,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val contentContainer: LinearLayout,
    @JvmField val descriptionText: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityLiquidationBinding {
            val root = inflater.inflate(R.layout.activity_liquidation, parent, false)
            // A null parent makes the attach request a no-op rather than an error.
            if (attachToParent) parent?.addView(root)
            return ActivityLiquidationBinding(
                root,
                root.findViewById<MaterialButton>(R.id.cancel_button)!!,
                root.findViewById<MaterialButton>(R.id.confirm_button)!!,
                root.findViewById<LinearLayout>(R.id.content_container)!!,
                root.findViewById<TextView>(R.id.description_text)!!,
                root.findViewById<TextView>(R.id.title_text)!!,
            )
        }
    }
}
