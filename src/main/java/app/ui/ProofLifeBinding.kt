/*
 * Keeps proof_life's root, cancel button and status text. inflate builds the layout and returns
 * the same binding that bind produces.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.proof_life: the views its screen binds. */
class ProofLifeBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val cancelButton: com.google.android.material.button.MaterialButton,
    @JvmField val statusText: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProofLifeBinding {
            // Inflating detached and adding afterwards keeps the parent's layout params. A null
            // parent quietly skips the add even when attachToParent is true.
            val root = inflater.inflate(R.layout.proof_life, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Both children are required: requireViewById throws IllegalArgumentException for a
         * missing id, and a root that is not a LinearLayout fails the cast.
         */
        @JvmStatic
        fun bind(rootView: View): ProofLifeBinding = ProofLifeBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.cancel_button),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.status_text)
        )
    }
}
