/*
 * Binds one bank entry to a list row and keeps a single selection in the adapter's selectedIndex
 * and selectedBank. bind fills the title and either highlights the row or resets it. A click
 * highlights the tapped row, has the adapter redraw the old selection, and then stores the new
 * position and bank.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.evlavan.cashout.model.BankLocal

internal class BankViewHolder2(
    private val adapter: BankLocalAdapter,
    val binding: BankItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bankLocal: BankLocal, position: Int) {
        val _this = this
        val _binding = binding
        val _adapter = adapter

        with(_binding) {
            root.setOnClickListener { view ->
                onItemClicked(_this, _binding, _adapter, position, bankLocal, view)
            }

            val titleTypeFace = title.typeface

            // The title is the bank code and name, with a table string placed between them.
            title.text = bankLocal.code + StringTable.decodeString(28478) + bankLocal.name

            if (position == _adapter.selectedIndex) {
                highlightSelected(_binding)
            } else {
                // Rows are recycled, so a row that was bold before must have its normal style and
                // clear indicator set again here.
                title.typeface = Typeface.create(titleTypeFace, Typeface.NORMAL)
                indicator.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun onItemClicked(
        holder: BankViewHolder2,
        binding: BankItemBinding,
        adapter: BankLocalAdapter,
        position: Int,
        bankLocal: BankLocal,
        view: View
    ) {
        holder.highlightSelected(binding)
        // This must run before selectedIndex changes. For example, with 2 selected and 5 tapped,
        // row 2 is redrawn plain, then selectedIndex becomes 5.
        adapter.notifyItemChanged(adapter.selectedIndex)
        adapter.selectedIndex = position
        adapter.selectedBank = bankLocal
        view.closeKeyBoard()
    }

    private fun highlightSelected(binding: BankItemBinding) {
        with(binding) {
            title.setTypeface(title.typeface, Typeface.BOLD)
            indicator.background =
                ContextCompat.getDrawable(indicator.context, BankAccountDrawables.selectedBackground)
        }
    }

}
