/*
 * Shows paged DepositItem rows. Each row inflates a DepositItemBinding and is held by a
 * DepositViewHolder that also receives this adapter. DepositItemDiffCallback decides which rows
 * changed between pages.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import br.com.evlavan.deposit.domain.entity.DepositItem

class DepositAdapter(
        val onClickItem: (item: DepositItem) -> Unit
) : PagingDataAdapter<DepositItem, DepositViewHolder>(DepositItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val view = DepositItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return DepositViewHolder(
            this, view
        )
    }

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, so that row stays unbound.
        getItem(position)?.let { holder.bind(it) }
    }
}
