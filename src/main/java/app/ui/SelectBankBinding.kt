/*
 * Holds the select-bank sheet's views, each found once by id so callers read them as fields;
 * inflate creates the layout and hands its root to bind, which fills the fields.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/** View binding of R.layout.select_bank: the views SelectBankBottomSheetFragment binds. */
class SelectBankBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val bankList: RecyclerView,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val searchField: TextInputEditText,
    @JvmField val sheetContainer: LinearLayout,
) : ViewBinding {
    /**
     * Returns the same FrameLayout that bind cast the root view to.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SelectBankBinding {
            // Inflating with attach set to false still applies the parent's layout params to the
            // root without adding it.
            val root = inflater.inflate(R.layout.select_bank, parent, false)
            // The root is added only when asked, and a null parent skips this silently.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws ClassCastException if the layout's top view is not a FrameLayout, and
         * NullPointerException if any of the four ids is missing.
         */
        @JvmStatic
        fun bind(root: View): SelectBankBinding = SelectBankBinding(
            root as FrameLayout,
            root.findViewById<RecyclerView>(R.id.bank_list)!!,
            root.findViewById<MaterialButton>(R.id.confirm_button)!!,
            root.findViewById<TextInputEditText>(R.id.search_field)!!,
            root.findViewById<LinearLayout>(R.id.sheet_container)!!,
        )
    }
}
