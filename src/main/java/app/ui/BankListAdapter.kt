/*
 * Adapter that shows a fixed list of BankInfo rows, numbering each from its position and marking
 * the row at selectedIndex. onCreateViewHolder inflates one ItemBankBinding per holder, and
 * onBindViewHolder passes the bank and its position to bind. bind reads selectedIndex each time it
 * runs, so changing it shows only on rows that are rebound afterwards.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.deposit.data.model.BankInfo

class BankListAdapter(
    private val banks: List<BankInfo>,
    internal var selectedIndex: Int,
    val onBankSelected: (BankInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BankViewHolder(private val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bank: BankInfo, position: Int) {
            binding.bankName.text = bank.name
            // Position is zero-based, so one is added and %03d pads to three digits, so position 4
            // shows as "#005" and past 999 the number just grows wider.
            binding.bankNumber.text = "#${String.format("%03d", position + 1)}"
            
            // Alterar a cor baseado na seleção
            val radioButtonColor = if (position == selectedIndex) 
                R.color.green_primary 
            else 
                R.color.gray_primary
            
            // Atualizar visual do item para indicar seleção
            binding.root.setBackgroundResource(
                if (position == selectedIndex) R.drawable.item_background_selected 
                else R.drawable.item_background
            )
            
            // Applies the color chosen above, so the selection shows in both the background and
            // the radio button tint.
            binding.bankRadioButton.buttonTintList = binding.root.context.getColorStateList(radioButtonColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns BankViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BankViewHolder).bind(banks[position], position)
    }

    override fun getItemCount(): Int = banks.size
}
