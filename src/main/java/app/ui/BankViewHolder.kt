/*
 * Binds one row of a single-selection bank list. The row at adapter.selectedIndex shows bold text
 * on the selected background, and every other row shows normal text on a transparent background. A
 * click highlights this row at once, redraws the previously selected row, stores the new index and
 * reports the bank through onBankSelected.
 */
package app.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.evlavan.deposit.data.model.BankInfo

class BankViewHolder(
    val adapter: BankListAdapter,
    private val binding: ItemBankBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bankInfo: BankInfo, i: Int) {
        binding.root.setOnClickListener {
            highlight(binding)
            // This must run before selectedIndex is overwritten, or the old row would never rebind
            // and would stay highlighted.
            adapter.notifyItemChanged(adapter.selectedIndex)
            adapter.selectedIndex = i
            adapter.onBankSelected.invoke(bankInfo)
        }
        binding.bankLogo.setImageResource(BankDrawables.defaultLogo)
        val typeface = binding.bankName.typeface
        binding.bankName.setText(bankInfo.name)
        if (i == adapter.selectedIndex) {
            highlight(binding)
        } else {
            binding.bankName.setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
            binding.bankContainer.setBackgroundColor(0)
        }
    }

    private fun highlight(itemBankBinding: ItemBankBinding) {
        itemBankBinding.bankName.setTypeface(itemBankBinding.bankName.typeface, 1)
        itemBankBinding.bankContainer.setBackground(
            ContextCompat.getDrawable(itemBankBinding.bankContainer.context, BankDrawables.selectedBackground)
        )
    }
}
