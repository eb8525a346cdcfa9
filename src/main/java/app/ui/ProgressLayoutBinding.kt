/*
 * Wraps progress_layout's root, message text and progress bar. inflate creates the view, and bind
 * looks up the children.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.progress_layout as a paging footer: the retry message and the progress bar. */
class ProgressLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val messageText: TextView,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProgressLayoutBinding {
            // The view is inflated detached and then added, so it keeps the parent's layout
            // params. A null parent with attachToParent true just skips the add.
            val root = inflater.inflate(R.layout.progress_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout, and a missing message_text or progressBar id throws
         * NullPointerException from !!.
         */
        @JvmStatic
        fun bind(root: View): ProgressLayoutBinding = ProgressLayoutBinding(
            root as LinearLayout,
            root.findViewById<TextView>(R.id.message_text)!!,
            root.findViewById<ProgressBar>(R.id.progressBar)!!,
        )
    }
}
