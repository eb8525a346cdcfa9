/*
 * Shows the most valued assets as thumbnail cards from a list the adapter holds. setItems and
 * clear change that list and redraw every row. Each view holder is built with the adapter itself
 * and a newly inflated card binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.assets.MostValuedEntity

/**
 * The most valued assets as thumbnail cards; [onItemClick] gets the tapped asset and its position.
 */
class MostValuedAdapter(
    val imageLoader: AssetImageLoader,
    val onItemClick: (MostValuedEntity, Int) -> Unit,
) : RecyclerView.Adapter<MostValuedViewHolder>() {

    val items = mutableListOf<MostValuedEntity>()

    fun setItems(newItems: List<MostValuedEntity>) {
        // Clearing first makes this a full replacement, never an append.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MostValuedViewHolder(
        this,
        ThumbnailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(holder: MostValuedViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
