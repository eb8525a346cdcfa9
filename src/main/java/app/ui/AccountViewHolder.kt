/*
 * Holds one account row's binding and, on request, fills its accessible text field with the shared
 * empty-list message.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class AccountViewHolder(
    private val viewModel: CashOutAdapter,
    val binding: ItemAccountBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun showEmptyMessage() {
        binding.accessible.setText(binding.accessible.context.getString(CashOutStrings.emptyMessage))
    }
}
