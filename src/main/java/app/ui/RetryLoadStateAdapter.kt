package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class RetryLoadStateAdapter(
    val onRetryClick: () -> Unit
) : LoadStateAdapter<LoadStateViewHolder2>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder2, loadState: LoadState) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder2 {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = LoadingBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets this adapter, not onRetryClick directly.
        return LoadStateViewHolder2(this, binding)
    }
}
