package app.ui

import androidx.recyclerview.widget.DiffUtil

import br.com.evlavan.deposit.domain.entity.DepositItem

/**
 * Tells DiffUtil how to compare deposit rows, matching rows by date and checking them for full
 * equality.
 */
object DepositItemDiffCallback : DiffUtil.ItemCallback<DepositItem>() {

    override fun areItemsTheSame(oldItem: DepositItem, newItem: DepositItem): Boolean {
        // Two deposits with the same date count as the same row.
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: DepositItem, newItem: DepositItem): Boolean {
        return oldItem == newItem
    }
}
