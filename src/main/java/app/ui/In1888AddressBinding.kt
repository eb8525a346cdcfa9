package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.in1888_address: the views its screen binds. */
class In1888AddressBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val cityLayout: android.widget.LinearLayout,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton,
    @JvmField val complementLayout: android.widget.LinearLayout,
    @JvmField val errorView: androidx.recyclerview.widget.RecyclerView,
    @JvmField val formGroup: android.widget.LinearLayout,
    @JvmField val progressBar: android.widget.ProgressBar,
    @JvmField val publicPlaceLayout: android.widget.LinearLayout,
    @JvmField val resultCard: com.google.android.material.card.MaterialCardView,
    @JvmField val stateLayout: android.widget.LinearLayout,
    @JvmField val submitButton: com.google.android.material.button.MaterialButton,
    @JvmField val zipCodeLayout: android.widget.LinearLayout
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): In1888AddressBinding {
            val root = inflater.inflate(R.layout.in1888_address, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): In1888AddressBinding = In1888AddressBinding(
            rootView as android.widget.LinearLayout,
            rootView.findViewById<android.widget.LinearLayout>(R.id.city_layout),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.close_button),
            rootView.findViewById<android.widget.LinearLayout>(R.id.complement_layout),
            rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.error_view),
            rootView.findViewById<android.widget.LinearLayout>(R.id.form_group),
            rootView.findViewById<android.widget.ProgressBar>(R.id.progress_bar),
            rootView.findViewById<android.widget.LinearLayout>(R.id.public_place_layout),
            rootView.findViewById<com.google.android.material.card.MaterialCardView>(R.id.result_card),
            rootView.findViewById<android.widget.LinearLayout>(R.id.state_layout),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.submit_button),
            rootView.findViewById<android.widget.LinearLayout>(R.id.zip_code_layout)
        )
    }
}
