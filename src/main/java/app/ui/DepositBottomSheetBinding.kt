/*
 * Holds the inflated deposit bottom sheet's root layout and its recycler view. Each view is looked
 * up once by id in bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.deposit_bottom_sheet: the views DepositBottomSheetFragment binds. */
class DepositBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositBottomSheetBinding {
            // Inflating with attach false lets the parent supply layout params. The view is then
            // added by hand only when attachToParent is true and parent isn't null.
            val root = inflater.inflate(R.layout.deposit_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositBottomSheetBinding = DepositBottomSheetBinding(
            root as LinearLayout,
            root.findViewById<RecyclerView>(R.id.recycler_view)!!,
        )
    }
}
