/*
 * Binds a FrameLayout-rooted layout holding one close button: inflate builds the views and passes
 * them to bind, which casts the root and finds the button.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.statement_notifications_settings_settings: the settings screen's close
 * button.
 */
class ViewBinding2 private constructor(
    private val rootView: FrameLayout,
    @JvmField val closeButton: ImageView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewBinding2 {
            // Passing parent with false lets the inflater size the root from parent's layout
            // params without adding it to parent.
            val root = inflater.inflate(R.layout.statement_notifications_settings_settings, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a FrameLayout fails the cast, and a missing close_button makes
         * requireViewById throw.
         */
        @JvmStatic
        fun bind(rootView: View): ViewBinding2 =
            ViewBinding2(rootView as FrameLayout, ViewCompat.requireViewById(rootView, R.id.close_button))
    }
}
