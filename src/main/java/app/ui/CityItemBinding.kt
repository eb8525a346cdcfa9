/*
 * Holds typed references to the views of a city_item row. inflate builds the tree and hands it to
 * bind, which finds the five child views by id under a LinearLayout root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.city_item: the statement row that TransactionViewHolder binds. */
class CityItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val balanceText: TextView,
    @JvmField val coinImage: ImageView,
    @JvmField val dateText: TextView,
    @JvmField val operationText: TextView,
    @JvmField val volumeText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CityItemBinding {
            // Passing false lets the parent supply layout params without attaching. The next line
            // attaches only when asked and when the parent is non-null.
            val root = inflater.inflate(R.layout.city_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * bind can wrap a row that is already inflated. The cast throws ClassCastException unless
         * the root is a LinearLayout, and each !! throws when an id is missing.
         */
        @JvmStatic
        fun bind(root: View): CityItemBinding = CityItemBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.balance_text)!!,
            root.findViewById<ImageView>(R.id.coin_image)!!,
            root.findViewById<TextView>(R.id.date_text)!!,
            root.findViewById<TextView>(R.id.operation_text)!!,
            root.findViewById<TextView>(R.id.volume_text)!!,
        )
    }
}
