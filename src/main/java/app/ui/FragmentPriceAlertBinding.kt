/*
 * Binds the price alert list under a LinearLayout root: a card, an error layout with its own
 * binding, a progress bar and a RecyclerView. inflate creates the tree detached and delegates to
 * bind. bind finds each view by id and builds the nested ErrorStateRetryBinding from the view at
 * error_layout.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.fragment_price_alert: the alert list of PriceAlertBottomSheetFragment. */
class FragmentPriceAlertBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cardView: MaterialCardView,
    @JvmField val errorLayout: ErrorStateRetryBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentPriceAlertBinding {
            val root = inflater.inflate(R.layout.fragment_price_alert, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The nested binding is bound to an included view that is already inflated. A missing
         * error_layout fails at the !! before ErrorStateRetryBinding.bind runs.
         */
        @JvmStatic
        fun bind(root: View): FragmentPriceAlertBinding = FragmentPriceAlertBinding(
            root as LinearLayout,
            root.findViewById<MaterialCardView>(R.id.card_view)!!,
            ErrorStateRetryBinding.bind(root.findViewById<View>(R.id.error_layout)!!),
            root.findViewById<ProgressBar>(R.id.progress_bar)!!,
            root.findViewById<RecyclerView>(R.id.recycler_view)!!,
        )
    }
}
