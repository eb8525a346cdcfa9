/*
 * Binds one cash-out entry to a card. The icon is tinted by status, the total is formatted as
 * currency, and the title and subtitle depend on whether the bank account matches MEUBANK. A tap
 * on the row passes the entry to the adapter's listener.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.CashOutModel

internal class CashOutViewHolder(
    private val adapter: CashOutAdapter,
    val binding: CardItemBinding3,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: CashOutModel) {
        // mutate comes before wrapping so the tint changes only this row's drawable, not other
        // drawables that share its state.
        val drawable = DrawableCompat.wrap(binding.icon.drawable.mutate())
        // colorForStatus gives a color resource id, which the next line resolves against the row's
        // context.
        val color: Int = CashOutHistoryFragment.colorForStatus(model.status)
        val colorResolved: Int = ContextCompat.getColor(binding.root.context, color)
        DrawableCompat.setTint(drawable, colorResolved)
        binding.durationText.text = formatCurrencyDouble(model.totalValue)

        // The match ignores case, so any casing of AccountType.MEUBANK.value takes the first
        // branch, which hides the title and shows the formatted account name as the subtitle.
        val isMeuBank = model.bankAccount.equals(AccountType.MEUBANK.value, ignoreCase = true)

        if (isMeuBank) {
            binding.subtitleText.text = binding.titleText.context.getString(
                CashOutStrings.bankAccountNameFormat,
                model.bankAccount,
            )
            binding.titleText.invisible()
        } else {
            binding.subtitleText.text = model.bankAccount
            binding.titleText.text = binding.titleText.context.getString(
                CashOutStrings.branchAccountFormat,
                model.branch,
                model.account,
            )
            binding.titleText.visible()
        }

        binding.root.setOnClickListener {
            onItemClick(adapter, model, it)
        }
    }

    private fun onItemClick(
        adapter: CashOutAdapter,
        model: CashOutModel,
        view: View,
    ) {
        adapter.listener.onCashOutConfirmed(model)
    }
}
