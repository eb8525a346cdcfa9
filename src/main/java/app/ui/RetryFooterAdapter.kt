package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer adapter that shows the paging load state.
 *
 * @param onRetryClick Lambda the view holders call to retry loading.
 */
class RetryFooterAdapter(
    val onRetryClick: () -> Unit
) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent only
        // supplies layout params.
        val binding = ProgressLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(this, binding)
    }

}
