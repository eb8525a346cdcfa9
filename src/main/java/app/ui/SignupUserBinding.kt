/*
 * Inflates the signup_user layout and wraps its root view, which callers then read through
 * getRoot.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.signup_user: the nav host of [SignupUserActivity]. */
class SignupUserBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SignupUserBinding {
            // The layout is always inflated unattached; attaching happens by hand on the next
            // line, and a null parent skips it without error.
            val root = inflater.inflate(R.layout.signup_user, parent, false)
            if (attachToParent) parent?.addView(root)
            return SignupUserBinding(root)
        }
    }
}
