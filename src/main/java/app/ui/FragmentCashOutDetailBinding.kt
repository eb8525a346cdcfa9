package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/** View binding of R.layout.fragment_cash_out_detail: the views CashOutDetailFragment binds. */
class FragmentCashOutDetailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val descriptionInput: TextInputEditText,
    @JvmField val loadingLayout: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCashOutDetailBinding {
            val root = inflater.inflate(R.layout.fragment_cash_out_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentCashOutDetailBinding = FragmentCashOutDetailBinding(
            root as LinearLayout,
            root.findViewById<TextInputEditText>(R.id.description_input)!!,
            root.findViewById<ProgressBar>(R.id.loading_layout)!!,
        )
    }
}
