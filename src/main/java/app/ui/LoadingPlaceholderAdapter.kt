/*
 * Fills a list with four placeholder cards that have no data. Each holder's header starts loading
 * when the holder is attached to the window and stops when it is detached, so only visible cards
 * are loading.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LoadingPlaceholderAdapter : RecyclerView.Adapter<SignupItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SignupItemViewHolder(
        this,
        CardItemBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = 4

    override fun onViewAttachedToWindow(holder: SignupItemViewHolder) {
        holder.binding.header.startLoading()
    }

    override fun onViewDetachedFromWindow(holder: SignupItemViewHolder) {
        holder.binding.header.stopLoading()
    }

    /**
     * Nothing is bound, because the placeholders carry no data.
     */
    override fun onBindViewHolder(holder: SignupItemViewHolder, position: Int) = holder.run { }
}
