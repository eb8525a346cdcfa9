/*
 * Renders shortcut icons with labels and reports taps by each shortcut's string resource id.
 * setItems replaces the whole list and redraws it. Each row takes its image from drawableId and
 * its label from stringId, so stringId is both the shown text and the key sent to onItemClicked.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.IconSpec
import app.ui.ShortcutItemBinding

class ShortcutAdapter(
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<ShortcutAdapter.ViewHolder>() {

    private val items = mutableListOf<IconSpec>()

    fun setItems(newItems: List<IconSpec>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShortcutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ShortcutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IconSpec) {
            with(binding) {
                icon.setOnClickListener {
                    // The callback gets the string resource id, not the position, so two specs
                    // with the same stringId cannot be told apart.
                    onItemClicked(item.stringId)
                }
                icon.setImageResource(item.drawableId)
                label.text = root.context.getString(item.stringId)
            }
        }
    }
}
