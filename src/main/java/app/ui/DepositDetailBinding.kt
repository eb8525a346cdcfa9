package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.deposit_detail: the views DepositDetailFragment binds. */
class DepositDetailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositDetailBinding {
            val root = inflater.inflate(R.layout.deposit_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositDetailBinding = DepositDetailBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.back_button)!!,
        )
    }
}
