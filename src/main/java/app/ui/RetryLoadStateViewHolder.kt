/*
 * Binds a paging footer. The message's visibility flag follows LoadState.Error and the progress
 * bar's follows LoadState.Loading. Tapping the message calls the adapter's onRetryClick.
 */
package app.ui

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

class RetryLoadStateViewHolder(
    val adapter: RetryLoadStateAdapter,
    private val binding: LoadingBinding2
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) {
        with(binding) {
            messageText.setOnClickListener { adapter.onRetryClick() }

            messageText.setVisibilityState(loadState is LoadState.Error)
            progressBar.setVisibilityState(loadState is LoadState.Loading)
        }
    }
}
