/*
 * Fills one deposit row from a DepositItem. bind sets the click handling, the formatted amount,
 * the status view from the status id, and a description line. A click on the row or on its action
 * button hands the item to the adapter's onClickItem.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.deposit.domain.entity.DepositItem
import java.util.Date

class DepositViewHolder(
    private val host: DepositAdapter,
    private val binding: DepositItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DepositItem) {
        setClickListeners(item)
        setAmount(item.amount)
        setStatus(item.status)
        setDescription(item.date, item.transactionType)
    }

    private fun setClickListeners(item: DepositItem) {
        // The listeners are replaced on every bind, so a recycled holder reports its current item
        // and not an earlier one.
        binding.root.setOnClickListener { onItemClicked(item) }
        binding.actionButton.setOnClickListener { onItemClicked(item) }
    }

    private fun onItemClicked(item: DepositItem) {
        host.onClickItem(item)
    }

    private fun setAmount(amount: String) {
        binding.amountView.text = formatCurrencyDouble(amount)
    }

    private fun setStatus(status: DepositStatus) {
        binding.statusView.applyStatus(status.id)
    }

    private fun setDescription(date: Date, transactionType: CashOutBankType) {
        binding.description.run {
            // The arguments fill deposit_description's placeholders in order: first the type text,
            // then the date in two formats.
            text = String.format(
                context.resources.getString(R.string.deposit_description),
                transactionType.text,
                formatDate(date, StringTable.decodeString(47851)),
                formatDate(date, StringTable.decodeString(47852))
            )
        }
    }
}
