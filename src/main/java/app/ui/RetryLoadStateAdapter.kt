/*
 * Shows a paging load-state row: each holder is inflated from LoadingBinding2, rebound with every
 * LoadState, and given this adapter, which holds onRetryClick.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class RetryLoadStateAdapter(
    val onRetryClick: () -> Unit
) : LoadStateAdapter<RetryLoadStateViewHolder>() {
    override fun onBindViewHolder(holder: RetryLoadStateViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetryLoadStateViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LoadingBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetryLoadStateViewHolder(this, binding)
    }
}
