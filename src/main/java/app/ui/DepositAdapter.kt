package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import br.com.evlavan.deposit.domain.entity.DepositItem

class DepositAdapter(
        private val onClickItem: (item: DepositItem) -> Unit
) : PagingDataAdapter<DepositItem, DepositItemViewHolder>(DepositItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositItemViewHolder {
        val view = DepositItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return DepositItemViewHolder(
            this, view
        )
    }

    override fun onBindViewHolder(holder: DepositItemViewHolder, position: Int) {
        // getItem may return null for placeholders; such rows stay unbound.
        getItem(position)?.let { holder.bind(it) }
    }
}
