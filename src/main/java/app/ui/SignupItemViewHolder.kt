/*
 * Wraps a CardItemBinding4 whose root view becomes this RecyclerView item's view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class SignupItemViewHolder(
    private val parent: LoadingPlaceholderAdapter,
    val binding: CardItemBinding4
) : RecyclerView.ViewHolder(binding.root)
