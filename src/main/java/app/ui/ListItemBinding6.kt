package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.moss_campaign_success: the sheet of MossCampaignSuccessBottomSheetFragment. */
class ListItemBinding6 private constructor(
    private val rootView: View,
    @JvmField val avatar: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ListItemBinding6 {
            val root = inflater.inflate(R.layout.moss_campaign_success, parent, false)
            if (attachToParent) parent?.addView(root)
            return ListItemBinding6(root, root.findViewById<ImageView>(R.id.avatar)!!)
        }
    }
}
