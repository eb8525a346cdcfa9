package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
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
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.city_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.close_button),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.complement_layout),
            ViewCompat.requireViewById<androidx.recyclerview.widget.RecyclerView>(rootView, R.id.error_view),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.form_group),
            ViewCompat.requireViewById<android.widget.ProgressBar>(rootView, R.id.progress_bar),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.public_place_layout),
            ViewCompat.requireViewById<com.google.android.material.card.MaterialCardView>(rootView, R.id.result_card),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.state_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.submit_button),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.zip_code_layout)
        )
    }
}
