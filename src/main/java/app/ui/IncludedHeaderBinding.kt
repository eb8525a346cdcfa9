package app.ui

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.included_header: the header that SearchListBinding includes; it binds no child views. */
class IncludedHeaderBinding private constructor(
    private val rootView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): IncludedHeaderBinding = IncludedHeaderBinding(root as LinearLayout)
    }
}
