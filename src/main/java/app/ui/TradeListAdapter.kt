/*
 * Shows trades in a RecyclerView, binding each row from the adapter's own list to a
 * TradeViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.trade.TradeResponse

class TradeListAdapter(
    internal val assetData: AssetData
): RecyclerView.Adapter<TradeViewHolder>() {

    private val trades = mutableListOf<TradeResponse>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach it. It then redraws every row, with no diffing.
     */
    fun updateTrades(list: List<TradeResponse>) {
        trades.apply {
            clear()
            addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder {
        // Each holder receives this adapter, which exposes assetData. The inflated view is not
        // attached here because RecyclerView adds it itself.
        return TradeViewHolder(
            this,
            ItemTradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = trades.size

    override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
        holder.bind(trades[position])
    }
}
