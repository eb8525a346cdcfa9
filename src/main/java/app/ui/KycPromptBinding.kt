/*
 * Inflates or wraps kyc_prompt and keeps its root LinearLayout with the close and kyc
 * MaterialButtons, so the screen wires both buttons through fields.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.kyc_prompt: the views its screen binds. */
class KycPromptBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton,
    @JvmField val kycButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): KycPromptBinding {
            // Inflating with false and then calling addView lets the parent give layout params
            // without attaching twice; a null parent leaves the root detached.
            val root = inflater.inflate(R.layout.kyc_prompt, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException if close_button or kyc_button is absent,
         * so a layout change shows up when bind runs.
         */
        @JvmStatic
        fun bind(rootView: View): KycPromptBinding = KycPromptBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.close_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.kyc_button)
        )
    }
}
