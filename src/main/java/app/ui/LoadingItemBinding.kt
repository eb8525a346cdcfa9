package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.loading_item: the loading row of TransactionAdapter. */
class LoadingItemBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LoadingItemBinding {
            val root = inflater.inflate(R.layout.loading_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LoadingItemBinding =
            LoadingItemBinding(root as FrameLayout, root.findViewById<ProgressBar>(R.id.progress_bar)!!)
    }
}
