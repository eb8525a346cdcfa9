package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.cash_out: the views CashOutDescriptionWatcher binds. */
class CashOutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val submitButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CashOutBinding {
            val root = inflater.inflate(R.layout.cash_out, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): CashOutBinding = CashOutBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.submit_button)!!,
        )
    }
}
