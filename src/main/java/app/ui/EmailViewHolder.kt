package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * binding is public so item views can be filled in directly.
 */
internal class EmailViewHolder(
    // Adapter that owns this holder.
    private val adapter: StringListAdapter,
    val binding: EmailItemBinding
) : RecyclerView.ViewHolder(binding.root)
