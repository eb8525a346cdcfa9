/*
 * Keeps a TextBinding and passes its root view to TransactionItemViewHolder.
 */
package app.ui

class BindingViewHolder(val binding: TextBinding) : TransactionItemViewHolder(binding.root)
