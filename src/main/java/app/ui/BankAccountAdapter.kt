/*
 * RecyclerView adapter that lists bank accounts below a fixed "meu" account row at position 0.
 * `setAccounts` and `clearAccounts` replace the backing list and refresh everything.
 * `toggleSelectionEnabled` switches every bank row between edit mode and selection mode. Clicks
 * are forwarded to the three constructor callbacks.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.BankAccountModel

internal class BankAccountAdapter(
    val onSelectBankAccountClick: (BankAccountModel, Boolean) -> Unit,
    val onEditBankAccountClick: (BankAccountModel) -> Unit,
    val onMeuBankAccountClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. A null entry still takes a row, but `onBindViewHolder` binds nothing to
     * it.
     */
    private val accounts = mutableListOf<BankAccountModel?>()

    /**
     * Only stored and read back here. It does not change the row count or view types.
     */
    var showMeuAccountRow: Boolean = false
        private set

    fun setShowMeuAccountRow(show: Boolean) {
        showMeuAccountRow = show
    }

    fun isShowMeuAccountRow(): Boolean = showMeuAccountRow

    var isSelectionEnabled: Boolean = false
        private set

    fun setAccounts(accountList: List<BankAccountModel?>) {
        accounts.clear()
        accounts.addAll(accountList)
        notifyDataSetChanged()
    }

    /**
     * Only position 0 gets the meu view type, so the adapter assumes that row always exists.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_MEU_ACCOUNT
        else -> VIEW_TYPE_BANK_ACCOUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_MEU_ACCOUNT) {
            val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MeuAccountViewHolder(binding)
        } else {
            val binding = BankAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BankAccountViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_BANK_ACCOUNT) {
            // Rows are shifted by one for the meu row. With two accounts, the item count is 3 and
            // position 2 maps to `accounts[1]`.
            val account = accounts[position - 1]
            account?.also {
                (holder as BankAccountViewHolder).bind(account, isSelectionEnabled)
            }
        } else {
            (holder as MeuAccountViewHolder).bind()
        }
    }

    // The first row is always the "meu" account row.
    override fun getItemCount(): Int = accounts.size + 1

    /**
     * Rebinds every row so the checkbox and edit-icon visibility switch together, then returns the
     * new mode.
     */
    fun toggleSelectionEnabled(): Boolean {
        isSelectionEnabled = !isSelectionEnabled
        notifyDataSetChanged()

        return isSelectionEnabled
    }

    fun clearAccounts() {
        accounts.clear()
        // Leaving selection mode here means a refilled list starts in normal mode.
        isSelectionEnabled = false
        notifyDataSetChanged()
    }

    inner class MeuAccountViewHolder(binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            itemView.setOnClickListener {
                onMeuBankAccountClick()
            }
        }
    }

    inner class BankAccountViewHolder(
        private val binding: BankAccountItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: BankAccountModel, selectionEnabled: Boolean) = with(binding) {

            // Reads the adapter's current `isSelectionEnabled` when clicked, not the value passed
            // to this bind.
            itemView.setOnClickListener {
                onSelectBankAccountClick(account, isSelectionEnabled)
            }

            bankName.text = account.name
            accountNumber.text = itemView.context.getString(R.string.cef_account, account.account)
            // The checkbox and the edit icon use opposite visibility helpers of the same flag, so
            // exactly one of them applies in each mode.
            checkboxRemoveAccount.apply {
                visibility = selectionEnabled.visibleOrGone()
                isChecked = account.isSelected
            }
            imageviewEditAccount.apply {
                visibility = selectionEnabled.goneOrVisible()
                onClick { onEditBankAccountClick(account) }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_MEU_ACCOUNT = 0
        private const val VIEW_TYPE_BANK_ACCOUNT = 1
    }
}
