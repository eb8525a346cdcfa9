package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.lifecycle_layout: the chart LifecycleConstraintLayout drives. */
class LifecycleLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val view: LoadingChartView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** LifecycleConstraintLayout passes itself as parent, so the layout is added to it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LifecycleLayoutBinding {
            val root = inflater.inflate(R.layout.lifecycle_layout, parent, false)
            parent.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LifecycleLayoutBinding = LifecycleLayoutBinding(
            root as LinearLayout,
            root.findViewById<LoadingChartView>(R.id.view)!!,
        )
    }
}
