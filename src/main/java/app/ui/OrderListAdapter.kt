package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.Order

/** The rows of the orders page ([OrderDetailFragment]); a tap on a row's cancel button hands its order on. */
class OrderListAdapter(
    internal val asset: AssetData,
    internal val clickListener: (Order) -> Unit,
) : RecyclerView.Adapter<OrderViewHolder>() {

    private val orders = mutableListOf<Order>()

    fun submit(list: List<Order>) {
        orders.clear()
        orders.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderViewHolder(this, OrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) = holder.bind(orders[position])
}
