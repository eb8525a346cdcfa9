package app.ui

/**
 * Hands binding.root to the base holder as the item view and keeps binding for child views.
 */
class BindingViewHolder(val binding: TextBinding) : ItemViewHolder5(binding.root)
