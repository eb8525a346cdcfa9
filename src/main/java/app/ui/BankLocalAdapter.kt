/*
 * Shows a searchable bank list in a RecyclerView, keeping the full list apart from a visible
 * subset that filtering and reset rebuild in place before a full redraw. The chosen bank is kept
 * by value, and its row index is recomputed against the visible list after each change.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.corekotlin.unaccent

internal class BankLocalAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into visibleBanks, not allBanks; -1 means nothing is selected or the selected bank is
     * filtered out.
     */
    var selectedIndex = -1
    var selectedBank: BankLocal? = null

    private val allBanks = mutableListOf<BankLocal>()
    private val visibleBanks = mutableListOf<BankLocal>()

    fun setAllBanks(banksList: List<BankLocal>) {
        allBanks.clear()
        allBanks.addAll(banksList)
        visibleBanks.setVisibleBanks(banksList)
        notifyDataSetChanged()
    }

    fun showAllBanks() {
        visibleBanks.setVisibleBanks(allBanks)
        selectedIndex = visibleBanks.indexOf(selectedBank)
        notifyDataSetChanged()
    }

    fun filterBanks(filter: String) {
        val filterUnaccent = filter.unaccent()
        // Matches code and name joined, so code 001 with name Alpha gives 001Alpha and the filter
        // 001A matches; accents are stripped from both sides and case is ignored.
        val filteredBanks = allBanks.filter {
            "${it.code}${it.name}".unaccent().contains(filterUnaccent, ignoreCase = true)
        }
        visibleBanks.setVisibleBanks(filteredBanks)
        selectedIndex = visibleBanks.indexOf(selectedBank).takeIf { it > -1 } ?: -1
        notifyDataSetChanged()
    }

    fun selectFirstMatching(filter: String) {
        if (filter.isBlank()) return // nothing to select if filter is blank
        // Unlike filterBanks, this matches on the name only, with case and accents kept.
        visibleBanks.firstOrNull { it.name.contains(filter) }?.let { bank ->
            selectedBank = bank
            selectedIndex = visibleBanks.indexOf(bank)
            notifyDataSetChanged()
        }
    }

    private fun MutableList<BankLocal>.setVisibleBanks(
        newVisibleBanks: List<BankLocal>
    ): MutableList<BankLocal> {
        clear()
        addAll(newVisibleBanks)
        return this
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder2(this, binding)
    }

    override fun getItemCount(): Int = visibleBanks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BankViewHolder2).bind(visibleBanks[position], position)
    }
}
