/*
 * Holds the deposit instruction sheet's root and eight child views: the close button, the
 * scrolling content, a recycler view, a progress bar, the title and subtitle texts, and the verify
 * icon and text. inflate builds the layout, and bind resolves each child once by id so later code
 * reads the fields directly.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.deposit_instruction_bottom_sheet: the views DepositInstructionBottomSheetFragment binds. */
class DepositInstructionBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val closeButton: MaterialButton,
    @JvmField val contentScroll: NestedScrollView,
    @JvmField val errorView: RecyclerView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val subtitleText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val verifyIcon: ImageView,
    @JvmField val verifyText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DepositInstructionBottomSheetBinding {
            // Inflates without attaching so the parent supplies layout params. The view is added
            // to the parent only when attachToParent is true and parent isn't null.
            val root = inflater.inflate(R.layout.deposit_instruction_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DepositInstructionBottomSheetBinding = DepositInstructionBottomSheetBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.close_button)!!,
            root.findViewById<NestedScrollView>(R.id.content_scroll)!!,
            root.findViewById<RecyclerView>(R.id.error_view)!!,
            root.findViewById<ProgressBar>(R.id.progress_bar)!!,
            root.findViewById<TextView>(R.id.subtitle_text)!!,
            root.findViewById<TextView>(R.id.title_text)!!,
            root.findViewById<ImageView>(R.id.verify_icon)!!,
            root.findViewById<TextView>(R.id.verify_text)!!,
        )
    }
}
