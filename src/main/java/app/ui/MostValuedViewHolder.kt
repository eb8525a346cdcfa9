/*
 * Binds one MostValuedEntity into a thumbnail card: the adapter's image loader fills the thumbnail
 * from the symbol, the name becomes the title, and the subtitle shows the variation coloured by
 * its trend. Clicks are forwarded to the adapter with the item and its position in the adapter's
 * items.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.assets.MostValuedEntity

class MostValuedViewHolder(
    private val adapter: MostValuedAdapter,
    val binding: ThumbnailCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MostValuedEntity) = with(binding) {
        root.setOnClickListener { onItemClick(adapter, item, it) }

        adapter.imageLoader.load(item.symbol, thumbnail)
        title.text = item.name
        subtitle.text = formatVariation(
            item.variation,
            item.variationIndicator
        )

        val color = when (item.variationIndicator) {
            PriceTrend.APPRECIATION -> AppColors.appreciation
            PriceTrend.DEPRECIATION -> AppColors.depreciation
            else -> AppColors.neutral
        }
        subtitle.setTextColor(ContextCompat.getColor(root.context, color))

    }

    private fun onItemClick(
        mostValuedAdapter: MostValuedAdapter,
        item: MostValuedEntity,
        view: View
    ) {
        // indexOf returns the position of the first equal item, or -1 if the list no longer holds
        // it.
        mostValuedAdapter.onItemClick(
            item,
            mostValuedAdapter.items.indexOf(item)
        )
    }

    private fun formatVariation(
        variation: String,
        indicator: PriceTrend
    ): String {
        // An appreciation gets a leading string from the table, and every variation ends with a
        // trailing one.
        return buildString {
            if (indicator == PriceTrend.APPRECIATION) {
                append(StringTable.decodeString(11751))
            }
            append(variation)
            append(StringTable.decodeString(11752))
        }
    }

}
