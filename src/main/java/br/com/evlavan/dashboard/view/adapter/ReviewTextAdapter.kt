/*
 * Lists strings in input-styled rows, and each tap toggles a row in or out of a multi-selection.
 * The selected list holds the chosen strings and is emptied whenever setItems replaces the items.
 * Each tap flips that string's membership, repaints the row through showSelection and passes the
 * selected list to selectItems. Selection is matched by string equality, so rows with equal text
 * are bound as selected or unselected together.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorRes
import app.ui.TextColorRes
import app.ui.TextInputBinding

class ReviewTextAdapter(
    private val selectItems: (List<String>) -> Unit
) :
    RecyclerView.Adapter<ReviewTextAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()
    private val selected = mutableListOf<String>()

    fun setItems(newItems: List<String>) {
        items.clear()
        // Emptying the selection here keeps it from holding strings that are no longer listed.
        selected.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val tv = TextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(tv)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: TextInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            with(binding) {
                inputField.setText(item)
                // The highlight is restored from selected on every bind, because a recycled holder
                // may last have shown a different string.
                showSelection(selected.contains(item))
                inputField.setOnClickListener {
                    when {
                        selected.contains(item) -> {
                            // remove deletes only the first equal entry, and add never adds one
                            // while an equal entry is present, so each string appears at most
                            // once.
                            selected.remove(item)
                            showSelection(false)
                        }
                        else -> {
                            selected.add(item)
                            showSelection(true)
                        }
                    }
                    with(this@ReviewTextAdapter) {
                        // The receiver gets the adapter's own mutable list, not a copy, so later
                        // taps change the contents it holds.
                        selectItems(selected)
                    }
                }
            }
        }

        /** Colours the row as selected (neutral box, selected text) or not (no box, neutral text). */
        private fun showSelection(isSelected: Boolean) = with(binding) {
            // 0 leaves the box with no background colour when the row is unselected.
            inputLayout.setBoxBackgroundColor(if (isSelected) getColor(root, ColorRes.NEUTRAL) else 0)
            inputField.setTextColor(getColor(root, if (isSelected) TextColorRes.SELECTED else ColorRes.NEUTRAL))
        }

        /**
         * Resolves a colour resource through the row's context.
         */
        private fun getColor(root: View, color: Int): Int {
            return ContextCompat.getColor(root.context, color)
        }
    }
}
