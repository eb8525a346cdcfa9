/*
 * Shows sort options as text rows, highlights the chosen one and reports each tap to the caller.
 * setItems replaces the whole list and redraws it. Binding decides the highlight from the selected
 * option fixed at construction or, when that is null, from each option's enabled flag. A tap calls
 * onItemClicked and then rebinds every row.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.AssetSortOption as Attribute
import app.ui.ColorRes
import app.ui.TextItemBinding

class ProductsAssetSortAdapter(
    private val onItemClicked: (Attribute) -> Unit,
    private val selected: Attribute?
) :
    RecyclerView.Adapter<ProductsAssetSortAdapter.ViewHolder>() {

    private val items = mutableListOf<Attribute>()

    fun setItems(newItems: List<Attribute>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // && binds tighter than ||, so a row is highlighted when no selection was given and the
        // option is enabled, or when its value equals the selected value. For example, with
        // selected null and two enabled options, both rows are highlighted.
        val select =
            selected == null && items[position].enabled ||
                    selected?.value == items[position].value
        holder.bind(items[position], select)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: TextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Attribute, select: Boolean) {
            with(binding) {
                text.text = item.label
                when {
                    select -> {
                        text.setBackgroundColor(ContextCompat.getColor(text.context, ColorRes.SELECTED_BACKGROUND))
                    }
                    else -> {
                        // Colour 0 clears the background, so a recycled view does not keep an
                        // earlier highlight.
                        text.setBackgroundColor(0)
                    }
                }
                text.setOnClickListener {
                    onItemClicked(item)
                    with(this@ProductsAssetSortAdapter) {
                        // Rebinds all rows after the callback runs, using the same rule from
                        // onBindViewHolder.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
