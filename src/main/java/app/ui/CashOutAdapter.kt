/*
 * RecyclerView adapter that shows a fixed first row followed by one row per cash-out model.
 * Callers push data through replaceItems, addItems or clearItems, each of which redraws the whole
 * list. Positions are shifted by one, so row 0 uses the empty-message holder and row n binds
 * items[n - 1].
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.CashOutModel

class CashOutAdapter(
    internal val listener: CashOutListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<CashOutModel> = mutableListOf()

    fun replaceItems(items: List<CashOutModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Adds a later page below the rows already shown.
     */
    fun addItems(items: List<CashOutModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_EMPTY -> {
                AccountViewHolder(
                    this,
                    ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                CashOutViewHolder(
                    this,
                    CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * One extra row for position 0, so three items give a count of four.
     */
    override fun getItemCount() = items.size.inc()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_EMPTY -> (holder as AccountViewHolder).showEmptyMessage()
            // Position 1 maps to items[0]; subtracting one skips the leading row.
            VIEW_HEADER ->  items[position.dec()]?.let {
                (holder as CashOutViewHolder).bind(it)
            }
        }
    }

    /**
     * Only position 0 gets the empty-message type, even when items exist.
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_EMPTY else VIEW_HEADER

    private companion object {
        private const val VIEW_EMPTY = 0
        private const val VIEW_HEADER = 1
    }
}
