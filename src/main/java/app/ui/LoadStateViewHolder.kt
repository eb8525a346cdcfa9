/*
 * Binds a paging load state to a footer row that offers a retry tap on error and a spinner while
 * loading.
 */
package app.ui

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

class LoadStateViewHolder(
    private val retryAction: RetryFooterAdapter,
    private val binding: ProgressLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: LoadState) {
        with(binding) {
            messageText.setOnClickListener {
                retryAction.onRetryClick()
            }
            // Each state matches at most one check, so NotLoading passes false to both views.
            messageText.setVisibilityState(state is LoadState.Error)
            progressBar.setVisibilityState(state is LoadState.Loading)
        }
    }

}
