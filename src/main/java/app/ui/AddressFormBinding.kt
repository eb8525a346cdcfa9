package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.address_form: the views its screen binds. */
class AddressFormBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val continueButton: com.google.android.material.button.MaterialButton,
    @JvmField val controls: android.widget.TextView,
    @JvmField val countryInput: com.google.android.material.textfield.TextInputEditText,
    @JvmField val errorCard: com.google.android.material.card.MaterialCardView,
    @JvmField val errorView: androidx.recyclerview.widget.RecyclerView,
    @JvmField val footer: android.widget.LinearLayout,
    @JvmField val formGroup: android.widget.LinearLayout,
    @JvmField val header: android.widget.LinearLayout,
    @JvmField val progressBar: android.widget.ProgressBar,
    @JvmField val scrollView: androidx.core.widget.NestedScrollView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AddressFormBinding {
            val root = inflater.inflate(R.layout.address_form, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): AddressFormBinding = AddressFormBinding(
            rootView as android.widget.LinearLayout,
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.back_button),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.continue_button),
            rootView.findViewById<android.widget.TextView>(R.id.controls),
            rootView.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.country_input),
            rootView.findViewById<com.google.android.material.card.MaterialCardView>(R.id.error_card),
            rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.error_view),
            rootView.findViewById<android.widget.LinearLayout>(R.id.footer),
            rootView.findViewById<android.widget.LinearLayout>(R.id.form_group),
            rootView.findViewById<android.widget.LinearLayout>(R.id.header),
            rootView.findViewById<android.widget.ProgressBar>(R.id.progress_bar),
            rootView.findViewById<androidx.core.widget.NestedScrollView>(R.id.scroll_view)
        )
    }
}
