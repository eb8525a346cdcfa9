/*
 * Wraps the item_layout view tree in typed fields: two images, a list RecyclerView, a loading
 * IconTextCardView, a progress bar and the included info FrameLayout, which is held through the
 * nested InfoBinding. inflate builds the tree and passes it to bind, which resolves every id once.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.item_layout: the views DepositListFragment binds. */
class ItemLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val avatarImage: ImageView,
    @JvmField val iconImage: ImageView,
    @JvmField val infoBinding: InfoBinding,
    @JvmField val listView: RecyclerView,
    @JvmField val loadingView: IconTextCardView,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The included empty-list message. */
    class InfoBinding(@JvmField val root: FrameLayout)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemLayoutBinding {
            // A given parent only lends layout params here; attaching is left to the next line.
            val root = inflater.inflate(R.layout.item_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each findViewById is followed by !!, so a missing id throws NullPointerException; the
         * root cast throws unless it is a LinearLayout, and info_binding is wrapped in an
         * InfoBinding that holds only that FrameLayout.
         */
        @JvmStatic
        fun bind(root: View): ItemLayoutBinding = ItemLayoutBinding(
            root as LinearLayout,
            root.findViewById<ImageView>(R.id.avatar_image)!!,
            root.findViewById<ImageView>(R.id.icon_image)!!,
            InfoBinding(root.findViewById<FrameLayout>(R.id.info_binding)!!),
            root.findViewById<RecyclerView>(R.id.list_view)!!,
            root.findViewById<IconTextCardView>(R.id.loading_view)!!,
            root.findViewById<ProgressBar>(R.id.progress_bar)!!,
        )
    }
}
