/*
 * Wraps the views of the chart_list layout in typed fields. inflate builds the view tree and looks
 * up each child by id. The header and legend sub-layouts get their own bindings, and getRoot
 * returns the top view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.chart_list: a paged asset list with its error header, empty legend and progress bar. */
class ChartListBinding private constructor(
    private val rootView: View,
    @JvmField val chartList: RecyclerView,
    @JvmField val header: ErrorStateRetryBinding,
    @JvmField val legend: LegendBinding,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The empty-result legend and its message. */
    class LegendBinding(private val rootView: View, @JvmField val message: TextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChartListBinding {
            // Inflating with attachToParent false means the parent only supplies layout params.
            // Attaching is done by hand on the next line.
            val root = inflater.inflate(R.layout.chart_list, parent, false)
            // With a null parent, attachToParent true attaches nothing.
            if (attachToParent) parent?.addView(root)
            // The legend is found first because its message TextView is searched inside it, not
            // from the root.
            val legend = root.findViewById<View>(R.id.legend)!!
            // Each !! throws NullPointerException when the layout lacks that id, so the layout and
            // this binding must change together.
            return ChartListBinding(
                root,
                root.findViewById<RecyclerView>(R.id.chart_list)!!,
                ErrorStateRetryBinding.bind(root.findViewById<View>(R.id.header)!!),
                LegendBinding(legend, legend.findViewById<TextView>(R.id.message)!!),
                root.findViewById<ProgressBar>(R.id.progress_bar)!!,
            )
        }
    }
}
