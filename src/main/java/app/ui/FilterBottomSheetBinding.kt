/*
 * Inflates or binds R.layout.filter_bottom_sheet and exposes its two lists, progress bar, search
 * field and error state. The root LinearLayout doubles as bottomSheetContainer, and the error
 * views are wrapped in a nested holder of their own.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.filter_bottom_sheet: the views FilterBottomSheetFragment and NewFilterBottomSheetDialog bind. */
class FilterBottomSheetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val bottomSheetContainer: LinearLayout,
    @JvmField val errorState: ErrorStateBinding,
    @JvmField val progress: ProgressBar,
    @JvmField val recycler: RecyclerView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchField: EditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The error state, whose retry container holds the retry button. */
    class ErrorStateBinding(@JvmField val root: LinearLayout, @JvmField val retryContainer: LinearLayout)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FilterBottomSheetBinding {
            // inflate hands off to bind, so any change to the looked-up views is made in one
            // place.
            val root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * bottomSheetContainer is the root itself, not a looked-up child, so both fields point at
         * the same view. Every findViewById!! throws a NullPointerException when an id is missing.
         * The root cast fails if the layout root is not a LinearLayout.
         */
        @JvmStatic
        fun bind(root: View): FilterBottomSheetBinding = FilterBottomSheetBinding(
            root as LinearLayout,
            root,
            ErrorStateBinding(
                root.findViewById<LinearLayout>(R.id.error_state)!!,
                root.findViewById<LinearLayout>(R.id.retry_container)!!,
            ),
            root.findViewById<ProgressBar>(R.id.progress)!!,
            root.findViewById<RecyclerView>(R.id.recycler)!!,
            root.findViewById<RecyclerView>(R.id.recycler_view)!!,
            root.findViewById<EditText>(R.id.search_field)!!,
        )
    }
}
