/*
 * RecyclerView adapter that shows CashOutRecord items in SummaryCardBinding rows. Each
 * NotificationViewHolder is given the analytics facade and the navigation handler, and binds the
 * record at its position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class FeeAdapter(
    private val callbacks: NavigationHandler,
    private val actions: AnalyticsFacade
) : RecyclerView.Adapter<NotificationViewHolder>() {

    private val items = mutableListOf<CashOutRecord>()

    /**
     * Replaces the whole list and redraws every row, because no diff is computed.
     */
    fun submitItems(list: List<CashOutRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SummaryCardBinding.inflate(inflater, parent, false)
        return NotificationViewHolder(binding, actions, callbacks)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
