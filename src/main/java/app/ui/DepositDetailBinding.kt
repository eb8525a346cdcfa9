/*
 * Holds the deposit detail layout's root and its six child views: a back button, four text views
 * and a CardStatusView. inflate builds the layout, and bind resolves each child once by id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.deposit_detail: the views DepositDetailFragment binds. */
class DepositDetailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backButton: MaterialButton,
    @JvmField val amountView: TextView,
    @JvmField val fiatView: TextView,
    @JvmField val typeView: TextView,
    @JvmField val statusView: CardStatusView,
    @JvmField val dateView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositDetailBinding {
            // The view is inflated without attaching, so the parent still supplies layout params.
            // It is added to the parent only when attachToParent is true and parent isn't null.
            val root = inflater.inflate(R.layout.deposit_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositDetailBinding = DepositDetailBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.back_button)!!,
            root.findViewById<TextView>(R.id.amount_view)!!,
            root.findViewById<TextView>(R.id.fiat_view)!!,
            root.findViewById<TextView>(R.id.type_view)!!,
            root.findViewById<CardStatusView>(R.id.status_view)!!,
            root.findViewById<TextView>(R.id.date_view)!!,
        )
    }
}
