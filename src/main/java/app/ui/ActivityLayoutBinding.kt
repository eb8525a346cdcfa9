/*
 * Inflates the activity layout without attaching it, then adds it to parent only when asked. It
 * looks up no child views, so the binding holds only the root. A null parent with attachToParent
 * true leaves the root detached.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.activity_layout: the nav host of [SimplifiedTradingActivity]. */
class ActivityLayoutBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityLayoutBinding {
            val root = inflater.inflate(R.layout.activity_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return ActivityLayoutBinding(root)
        }
    }
}
