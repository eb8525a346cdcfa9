/*
 * Shows a fixed number of shimmer placeholder rows while assets load, and binds nothing per row.
 * Each row's shimmer runs only while its view is attached to the window: it starts on attach and
 * stops on detach, so off-screen or recycled rows stop animating.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.AssetLoadItemBinding

public class AssetsLoadAdapter : RecyclerView.Adapter<AssetsLoadAdapter.AssetsLoadAdapterViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssetsLoadAdapterViewHolder {
        val binding = AssetLoadItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AssetsLoadAdapterViewHolder(
            binding
        )
    }

    override fun onViewAttachedToWindow(holder: AssetsLoadAdapterViewHolder) {
        holder.binding.shimmerLayoutLoading.startShimmer()
    }

    override fun onViewDetachedFromWindow(holder: AssetsLoadAdapterViewHolder) {
        holder.binding.shimmerLayoutLoading.stopShimmer()
    }

    /**
     * The count is fixed here and does not depend on MAX_LOADER_ITEMS.
     */
    override fun getItemCount(): Int = 4

    override fun onBindViewHolder(holder: AssetsLoadAdapterViewHolder, position: Int) {
    }

    inner class AssetsLoadAdapterViewHolder(val binding: AssetLoadItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}

const val MAX_LOADER_ITEMS = 0
