/*
 * Inflates the KYC layout or binds an existing root, casting the root to FrameLayout and requiring
 * its navHostFragment container. requireViewById throws IllegalArgumentException when the id is
 * absent, so a change to the layout shows up at binding time.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.activity_kyc: the views its screen binds. */
class ActivityKycBinding private constructor(
    private val rootView: android.widget.FrameLayout,
    @JvmField val navHostFragment: androidx.fragment.app.FragmentContainerView
) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityKycBinding {
            val root = inflater.inflate(R.layout.activity_kyc, parent, false)
            // Without a parent the attach request is ignored and the root stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityKycBinding = ActivityKycBinding(
            rootView as android.widget.FrameLayout,
            ViewCompat.requireViewById<androidx.fragment.app.FragmentContainerView>(rootView, R.id.navHostFragment)
        )
    }
}
