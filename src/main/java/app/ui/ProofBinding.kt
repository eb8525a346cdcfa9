/*
 * Keeps the proof layout's root together with its two buttons and its text view. inflate builds
 * the layout, and bind finds each view by id under the root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.proof: the views its screen binds. */
class ProofBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton,
    @JvmField val dismissButton: com.google.android.material.button.MaterialButton,
    @JvmField val inflate: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProofBinding {
            // The view is inflated detached so bind sees it alone. attachToParent then adds it to
            // parent, and a null parent skips the add.
            val root = inflater.inflate(R.layout.proof, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException when an id is not found under the root,
         * and the cast fails unless the root is a LinearLayout.
         */
        @JvmStatic
        fun bind(rootView: View): ProofBinding = ProofBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.close_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.dismiss_button),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.inflate)
        )
    }
}
