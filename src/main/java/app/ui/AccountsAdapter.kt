/*
 * Shows a list of account name strings in a RecyclerView and highlights one row as selected.
 * setItems replaces the whole list and the selection, then redraws every row. Each view holder,
 * when bound, paints its row green if its position equals the adapter's selectedIndex and white
 * otherwise. Tapping a row writes its position into selectedIndex and then calls the adapter's
 * parameterless click callback, which can read the choice back through currentSelection.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

internal class AccountsAdapter(private val onClickListener: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * Not checked against the list size: setItems stores whatever index it is given, so an index
     * outside 0 until items.size highlights no row.
     */
    var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder {
        val itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(this, itemBinding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(holder as ItemViewHolder) { bind(items[position], position) }

    fun currentSelection(): Int = selectedIndex

    fun setItems(list: List<String>, selected: Int) {
        items.clear()
        items.addAll(list)
        this.selectedIndex = selected
        notifyDataSetChanged()
    }

    internal class ItemViewHolder(
        private val adapter: AccountsAdapter,
        private val binding: ItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(name: String, position: Int) {
            binding.nameText.text = name
                binding.root.setOnClickListener {
                    adapter.selectedIndex = position
                    adapter.onClickListener()
                }
            adapter.selectedIndex.let {
                binding.root.setBackgroundColor(
                    if (adapter.selectedIndex == position) {
                        ContextCompat.getColor(binding.root.context, R.color.selection_green)
                    } else {
                        ContextCompat.getColor(binding.root.context, R.color.white)
                    }
                )
            }
        }
    }
}
