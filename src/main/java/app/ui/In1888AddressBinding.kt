/*
 * Holds typed references to the views of the in1888_address layout, each found once by its id.
 * inflate builds the view tree and hands it to bind, which looks up every child. The error_view
 * child is wrapped in its own CountdownBinding. The root view must be a LinearLayout, or the cast
 * in bind throws ClassCastException.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.in1888_address: the views its screen binds. */
class In1888AddressBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val cityLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton,
    @JvmField val complementLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val errorView: CountdownBinding,
    @JvmField val formGroup: android.widget.LinearLayout,
    @JvmField val progressBar: android.widget.ProgressBar,
    @JvmField val publicPlaceLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val resultCard: com.google.android.material.card.MaterialCardView,
    @JvmField val stateLayout: com.google.android.material.textfield.TextInputLayout,
    @JvmField val submitButton: com.google.android.material.button.MaterialButton,
    @JvmField val zipCodeLayout: com.google.android.material.textfield.TextInputLayout
) : ViewBinding {
    /**
     * Returns the root narrowed to LinearLayout, so callers need no cast.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): In1888AddressBinding {
            // The view is inflated without attaching, so inflate returns the layout's own root and
            // not the parent. It is then added to the parent only when attachToParent is true.
            // With a null parent, nothing is added.
            val root = inflater.inflate(R.layout.in1888_address, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException when an id is not in the tree, so a
         * layout missing any of these views fails here and never yields a half-filled binding.
         */
        @JvmStatic
        fun bind(rootView: View): In1888AddressBinding = In1888AddressBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.city_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.close_button),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.complement_layout),
            CountdownBinding.bind(ViewCompat.requireViewById<View>(rootView, R.id.error_view)),
            ViewCompat.requireViewById<android.widget.LinearLayout>(rootView, R.id.form_group),
            ViewCompat.requireViewById<android.widget.ProgressBar>(rootView, R.id.progress_bar),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.public_place_layout),
            ViewCompat.requireViewById<com.google.android.material.card.MaterialCardView>(rootView, R.id.result_card),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.state_layout),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.submit_button),
            ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(rootView, R.id.zip_code_layout)
        )
    }
}
