/*
 * Inflates or binds the status_help layout and holds typed references to its root LinearLayout,
 * its two CardStatusView cards and their two description TextViews.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.status_help: the views its screen binds. */
class StatusHelpBinding private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val firstCard: app.ui.CardStatusView,
    @JvmField val firstDescription: android.widget.TextView,
    @JvmField val secondCard: app.ui.CardStatusView,
    @JvmField val secondDescription: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StatusHelpBinding {
            // The view is inflated unattached so that bind always receives the layout's own root;
            // attaching happens on the next line.
            val root = inflater.inflate(R.layout.status_help, parent, false)
            // With attachToParent true but no parent, the view stays detached and no error is
            // raised.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws if any of the four ids is missing, and the cast throws if the
         * root is not a LinearLayout, so a mismatched layout fails right here.
         */
        @JvmStatic
        fun bind(rootView: View): StatusHelpBinding = StatusHelpBinding(
            rootView as android.widget.LinearLayout,
            ViewCompat.requireViewById<app.ui.CardStatusView>(rootView, R.id.first_card),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.first_description),
            ViewCompat.requireViewById<app.ui.CardStatusView>(rootView, R.id.second_card),
            ViewCompat.requireViewById<android.widget.TextView>(rootView, R.id.second_description)
        )
    }
}
