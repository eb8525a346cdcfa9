/*
 * Shows exactly three placeholder rows. Each row is inflated from PanelLayoutBinding and wrapped
 * in a PanelHolder that also receives this adapter.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CampaignPlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Nothing is bound, so each row shows only what its inflated layout holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutBinding = PanelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PanelHolder(this, layoutBinding)
    }
}
