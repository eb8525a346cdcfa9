/*
 * Binds the help screen, whose root is a LinearLayout holding an action button and a close button.
 * The inflate method builds the view, optionally attaches it, and then delegates to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.help: the views HelpFragment binds. */
class HelpBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val actionButton: com.google.android.material.button.MaterialButton,
    @JvmField val closeButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HelpBinding {
            // The view is inflated unattached, so the root returned is the help layout itself and
            // not the parent.
            val root = inflater.inflate(R.layout.help, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout, or the cast throws. Either button id missing makes
         * requireViewById throw an IllegalArgumentException.
         */
        @JvmStatic
        fun bind(rootView: View): HelpBinding = HelpBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.action_button),
            ViewCompat.requireViewById(rootView, R.id.close_button)
        )
    }
}
