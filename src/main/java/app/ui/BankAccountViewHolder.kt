/*
 * Binds one bank account row, choosing its title, divider, fee marker, icon and click behavior
 * from the account type and isClickable. Clicks go back to the BankAccountAdapter, which also
 * holds a shared flag recording that a MEUBANK row was bound. Select clicks pass that flag along.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.BankAccountModel

internal class BankAccountViewHolder(
    private val actions: BankAccountAdapter,
    private val binding: ListItemBinding2,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: BankAccountModel, isClickable: Boolean) {
        binding.subtitleText.text = model.name

        // MEUBANK rows set the adapter flag to true; nothing in this class sets it back to false.
        if (model.accountType == AccountType.MEUBANK) {
            actions.setShowMeuAccountRow(true)
            binding.titleText.text = binding.titleText.context.getString(CashOutStrings.meuBankAccountTitle)
            binding.divider.setVisibilityState(isClickable)
            binding.root.setOnClickListener { handleMeuBankClick(isClickable, actions, model, it) }
        } else {
            binding.titleText.text = binding.titleText.context.getString(
                CashOutStrings.branchAndAccountFormat,
                maskAccount(model.branch),
                maskAccount(model.account),
            )
            binding.root.setOnClickListener { handleOtherAccountClick(isClickable, actions, model, it) }
        }

        // The marker shows only when fixedAmount parses to exactly zero, such as "0" or "0.00".
        // Null fees, a null amount, "1.50" or unparsable text all hide it.
        val showFee = model.fees?.fixedAmount?.toFloatOrNull() == 0.0f
        binding.thumbnail.setVisibilityState(showFee)
        binding.actionIcon.setImageResource(
            if (isClickable) BankAccountDrawables.iconClickable else BankAccountDrawables.iconNotClickable
        )
    }

    /**
     * Values of four chars or fewer are returned unchanged. Otherwise one char is removed at the
     * first separator match, and the separator is inserted before the last char, so "123456" with
     * no separator becomes "12345", then the separator, then "6".
     */
    private fun maskAccount(account: String): String {
        if (account.length <= 4) return account
        val sb = StringBuilder(account)
        val separator = StringTable.decodeString(28125)
        val separatorIndex = sb.indexOf(separator)
        if (separatorIndex > -1) {
            sb.deleteCharAt(separatorIndex)
        }
        sb.insert(sb.length - 1, separator)
        return sb.toString()
    }

    companion object {
        /**
         * A clickable MEUBANK row opens that account; otherwise the row is selected with the
         * adapter's MEUBANK flag.
         */
        private fun handleMeuBankClick(
            isClickable: Boolean,
            actions: BankAccountAdapter,
            model: BankAccountModel,
            view: View
        ) {
            if (isClickable) {
                actions.onMeuBankAccountClick()
            } else {
                actions.onSelectBankAccountClick(model, actions.isShowMeuAccountRow())
            }
        }

        /**
         * A clickable row opens editing for the account; otherwise it is selected the same way as
         * a MEUBANK row.
         */
        private fun handleOtherAccountClick(
            isClickable: Boolean,
            actions: BankAccountAdapter,
            model: BankAccountModel,
            view: View
        ) {
            if (isClickable) {
                actions.onEditBankAccountClick(model)
            } else {
                actions.onSelectBankAccountClick(model, actions.isShowMeuAccountRow())
            }
        }
    }
}
