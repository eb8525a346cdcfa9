package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

internal class SimpleListView @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // Allow Android state to be auto restored on Activity changes
        isSaveEnabled = true
    }

    /**
     * Kept so bindItems can reapply the last expand or collapse to the new rows.
     */
    private var expanded = false

    private var itemClickListener: PortfolioItemClickListener? = null

    /**
     * Dynamically populate list view items
     */
    fun bindItems(
        context: Context,
        walletBalances: List<PortfolioItem>
    ) {
        // Each call rebuilds every row and discards the existing views.
        removeAllViews()

        for (balance in walletBalances) {
            val balanceView = BalanceProgressView(context, balance)
            itemClickListener?.let { balanceView.setListener(it) }
            addView(balanceView)
        }

        // New rows take the current expanded state instead of their own default.
        if (expanded) {
            expandAll()
        } else {
            collapseAll()
        }
    }

    /**
     * Pass the click listener to all balance views
     */
    fun setItemClickListener(itemClickHandler: PortfolioItemClickListener) {
        // Stored, and also applied to the rows present now.
        itemClickListener = itemClickHandler
        forEachItem { balanceView ->
            balanceView.setListener(itemClickHandler)
        }
    }

    /**
     * Collapse currency title to icon, all balance views
     */
    fun expandAll() {
        expanded = true
        forEachItem { balanceView -> balanceView.animateToIcon() }
    }

    /**
     * Collapse icon to currency title, all balance views
     */
    fun collapseAll() {
        expanded = false
        forEachItem { balanceView -> balanceView.animateToTitle() }
    }

    private fun forEachItem(block: (BalanceProgressView) -> Unit) {
        if (childCount > 0) {
            for (index in 0 until childCount) {
                // Every child must be a BalanceProgressView, or this cast throws.
                block.invoke(getChildAt(index) as BalanceProgressView)
            }
        }
    }
}
