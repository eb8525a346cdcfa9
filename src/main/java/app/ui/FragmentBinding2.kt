/*
 * Binds the five buttons of a screen whose layout root is a LinearLayout. inflate creates the tree
 * and hands it to bind, which resolves each button with ViewCompat.requireViewById. A missing id
 * therefore throws IllegalArgumentException there and no field is left null. bind can also be used
 * on a view that was inflated elsewhere.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.fragment_binding_2: the views its screen binds. */
class FragmentBinding2 private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val confirmButton: com.google.android.material.button.MaterialButton,
    @JvmField val retryButton: com.google.android.material.button.MaterialButton,
    @JvmField val searchButton: com.google.android.material.button.MaterialButton,
    @JvmField val skipButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentBinding2 {
            // The parent is given but the root is not attached here, so the inflater can build
            // layout params that match the parent's type.
            val root = inflater.inflate(R.layout.fragment_binding_2, parent, false)
            // A null parent turns the attach into a no-op rather than an error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the root is not a LinearLayout. The buttons are
         * resolved in the order of the constructor parameters.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentBinding2 = FragmentBinding2(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.back_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.confirm_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.retry_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.search_button),
            ViewCompat.requireViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.skip_button)
        )
    }
}
