/*
 * Binds a LinearLayout root holding a negative MaterialButton and a positive view typed as a plain
 * TextView. inflate builds the tree and delegates to bind, which also works on a view inflated
 * elsewhere.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.fragment_forget_save_cash_out: the views ForgetSaveCashOutBottomSheetFragment binds. */
class FragmentForgetSaveCashOutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btNegative: MaterialButton,
    @JvmField val btPositive: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentForgetSaveCashOutBinding {
            val root = inflater.inflate(R.layout.fragment_forget_save_cash_out, parent, false)
            // This step is skipped without error when parent is null.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * btPositive is looked up as a TextView, so the layout may place any TextView subclass
         * there. A missing id fails at the !!.
         */
        @JvmStatic
        fun bind(root: View): FragmentForgetSaveCashOutBinding = FragmentForgetSaveCashOutBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.bt_negative)!!,
            root.findViewById<TextView>(R.id.bt_positive)!!,
        )
    }
}
