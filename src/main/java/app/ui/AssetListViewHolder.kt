package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class AssetListViewHolder(view: View) : RecyclerView.ViewHolder(view){
    /**
     * The default bind does nothing; subclasses override it to fill the view.
     */
    open fun bind(item: ListItem){}

    companion object {
        const val VIEW_TYPE = 0
    }
}
