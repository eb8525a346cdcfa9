/*
 * RecyclerView holder that keeps its adapter and shows the binding's root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(
    val adapter: ItemAdapter,
    item: ItemBinding,
) : RecyclerView.ViewHolder(item.root)
