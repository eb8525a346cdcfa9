/*
 * Loads statements through a repository and turns the results into UI states posted on a
 * single-event LiveData. load starts a coroutine in viewModelScope and passes this view model to
 * the repository as the StatementListener, so the results arrive through onStatements, onEmpty or
 * onFailure. cursor, lastDate and lastStatementId persist between calls. Month headers therefore
 * carry on across pages until a load without lastId resets them.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.statement.Statement
import kotlinx.coroutines.launch

class StatementsViewModel(
    private val repository: OrderStatusUpdater
) : BaseViewModel(), StatementListener {
    /**
     * Id of the final statement in the last sorted page, and zero until a non-empty page arrives.
     */
    var lastStatementId: Long = 0
        private set
    var cursor: String = HiddenStrings.decodeString(8593)
        private set
    /**
     * Date of the last month header added, compared by month and year to decide where the next
     * header goes.
     */
    private var lastDate: String = HiddenStrings.decodeString(8593)
    val state = SingleEventLiveData<SealedHierarchyBase>()

    fun refresh() {
        load()
    }

    fun load(cursor: String = this.cursor, lastId: Long? = null) {
        // Stored before the launch, so the coroutine reads the same cursor and a later refresh
        // reuses it.
        this.cursor = cursor
        // A null lastId marks a fresh load, so lastDate resets and header tracking starts over.
        if (lastId == null) {
            lastDate = HiddenStrings.decodeString(8595)
        }
        viewModelScope.launch {
            repository.updateOrderStatus(this@StatementsViewModel, this@StatementsViewModel.cursor, lastId)
        }
    }

    fun showLoading() {
        state.postValue(Fallback)
    }

    override fun onEmpty() {
        state.postValue(StatementsEmpty)
    }

    override fun onFailure() {
        state.postValue(StatementsLoadFailed)
    }

    override fun onStatements(statements: List<Statement>) {
        val items = mutableListOf<Countable>()
        if (statements.isNotEmpty()) {
            statements
                .sortedWith(StatementDateComparator<Statement>())
                .apply {
                    // Taken from the last element after sorting, not from the order the repository
                    // returned.
                    lastStatementId = last().statementId
                }
                .forEach { statement ->
                    if (getMonthIndex(lastDate) != getMonthIndex(statement.date)
                        || getYear(lastDate) != getYear(statement.date)
                    ) {
                        lastDate = statement.date
                        items.add(StatementMonthHeader(statement.date))
                    }
                    items.add(StatementItem(statement))
                }
            // A page of 50 or more statements gets a trailing TwoValueProvider item, and a shorter
            // page gets none.
            if (statements.size >= 50) {
                items.add(TwoValueProvider())
            }
        }


        // Items are empty only when statements was empty, which posts EmptyState12 here rather
        // than StatementsEmpty.
        if (items.isEmpty()) {
            state.postValue(EmptyState12)
        } else {
            state.postValue(StatementItemList(items))
        }
    }
}
