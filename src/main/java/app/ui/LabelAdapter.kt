/*
 * RecyclerView adapter that shows LabelEntity items as text rows and passes the selected
 * AssetsLabelType to each holder's bind. A click reports the AssetsLabelType looked up from the
 * tapped item's slug. updateLabels replaces both the list and the selection, then redraws every
 * row.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.model.asset.AssetsLabelType

internal class LabelAdapter(val onClick: (AssetsLabelType) -> Unit) :
    RecyclerView.Adapter<LabelViewHolder>() {

    companion object {
        init {
            // Registers this class with the string table when the companion object is first
            // loaded.
            StringTable.register(LabelAdapter::class.java, 386)
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until updateLabels is called.
     */
    private var labels: List<LabelEntity> = mutableListOf()
    private var selectedType: AssetsLabelType? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding =
            TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LabelViewHolder(this, binding)
    }


    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.bind(labels[position], selectedType)
        holder.binding.root.setOnClickListener {
            // The position captured at bind time indexes the current labels list when the click
            // happens.
            onItemClicked(position)
        }
    }

    private fun onItemClicked(position: Int) {
        onClick(AssetsLabelType.getValue(labels[position].slug.value))
    }

    override fun getItemCount() = labels.size
    fun updateLabels(labels: List<LabelEntity>, selectedType: AssetsLabelType) {
        this.labels = labels
        this.selectedType = selectedType
        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
