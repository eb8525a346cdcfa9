/*
 * Feeds a RecyclerView from a mutable list of Countable entries whose count() picks the row: 0 is
 * a month header, 1 a statement row, 2 plain text, and any other value a progress row. setItems
 * replaces the list and ends loading, and appendItems extends it. showLoadingItem empties the list
 * and reports one type-2 row. Each change calls notifyDataSetChanged.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat

class TransactionAdapter(
    private val clickHandler: SignupCallback,
    internal val callback: AssetImageLoader
) : RecyclerView.Adapter<TransactionItemViewHolder>() {

    private val items = mutableListOf<Countable>()
    /**
     * While this is true, the adapter reports one type-2 row whatever items holds. Only setItems
     * resets it.
     */
    private var loading = false

    /**
     * The patterns come from StringTable entries. The formats are internal so that holders given
     * this adapter can read them.
     */
    internal val priceFormat = DecimalFormat(StringTable.decodeString(5462))
    internal val amountFormat = DecimalFormat(StringTable.decodeString(5463))

    /**
     * Clearing first means the removeLoadingItem call inside appendItems sees an empty list and
     * drops nothing.
     */
    fun setItems(list: List<Countable>) {
        items.clear()
        loading = false
        appendItems(list)
    }

    /**
     * A trailing type-2 entry is dropped before adding, so the new page replaces it.
     */
    fun appendItems(list: List<Countable>) {
        removeLoadingItem()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun showLoadingItem() {
        items.clear()
        loading = true
        notifyDataSetChanged()
    }

    /**
     * Removes the last entry only when its count() is 2, for example [header, row, text] becomes
     * [header, row]. An empty list is skipped.
     */
    fun removeLoadingItem() {
        try {
            if (items.last().count() == 2) {
                items.removeLast()
            }
        } catch (e: NoSuchElementException) {
            // Empty list: nothing to remove
        }
        notifyDataSetChanged()
    }

    /**
     * While loading, position 0 maps to type 2 without indexing the empty items list.
     */
    override fun getItemViewType(position: Int): Int =
        if (loading) 2 else items[position].count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemViewHolder {
        return when (viewType) {
            0 -> {
                val binding = BankItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding)
            }
            1 -> {
                val binding = CityItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransactionViewHolder(this, binding)
            }
            2 -> {
                val binding = TextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BindingViewHolder(binding)
            }
            else -> {
                val binding = LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingViewHolder(binding)
            }
        }
    }

    // --- LoadingViewHolder ---

    inner class LoadingViewHolder(
        private val binding: LoadingItemBinding
    ) : TransactionItemViewHolder(binding.root) {

        /**
         * Tints a wrapped copy of the indeterminate drawable and installs it. A bar with no
         * drawable keeps its default look.
         */
        init {
            val drawable = binding.progressBar.indeterminateDrawable
            if (drawable != null) {
                val wrapDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(
                    wrapDrawable,
                    ContextCompat.getColor(binding.root.context, R.color.gray_dark)
                )
                binding.progressBar.indeterminateDrawable = wrapDrawable
            }
        }

        fun bind() {}
    }

    override fun getItemCount(): Int =
        if (loading) 1 else items.size

    /**
     * Only types 0 and 1 read items[i], so the loading row never indexes the empty list. An entry
     * whose class does not match its type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: TransactionItemViewHolder, i: Int) {
        when (holder.itemViewType) {
            0 -> {
                val titleHolder = holder as TitleViewHolder
                val item = items[i] as StatementMonthHeader
                titleHolder.setCapitalizedText(item)
            }
            1 -> {
                val cityHolder = holder as TransactionViewHolder
                val item = items[i] as StatementItem
                cityHolder.bind(item)
            }
            2 -> {
                val plainHolder = holder as BindingViewHolder
                // Nothing to bind for plain text item
            }
            else -> {
                val loadingHolder = holder as LoadingViewHolder
                loadingHolder.bind()
            }
        }
    }

    // --- BindingViewHolder ---

    class BindingViewHolder(
        private val binding: TextBinding
    ) : TransactionItemViewHolder(binding.root)
}
