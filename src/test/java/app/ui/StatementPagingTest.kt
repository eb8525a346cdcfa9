/*
 * Tests StatementsViewModel without a screen: pages are fed to onStatements and the state LiveData
 * is read back, while load() calls reach a recording OrderStatusUpdater. Before each test the main
 * dispatcher and the architecture task executor are swapped, so coroutine and LiveData work runs
 * at once on the test thread. Both are restored after each test.
 */
package app.ui

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import br.com.evlavan.model.statement.Statement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Job 27 (paging): a page of statements becomes the list newest first; a full page (50) ends with the next-page row
 * and the next page is asked from its oldest statement, a shorter page has no such row, and an empty one is empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatementPagingTest {
    /**
     * Each (orderId, amount) the view model hands to the updater, in call order.
     */
    private val requests = mutableListOf<Pair<String, Long?>>()
    private val viewModel = StatementsViewModel(object : OrderStatusUpdater {
        override suspend fun updateOrderStatus(statementListener: StatementListener, orderId: String, amount: Long?) {
            requests += orderId to amount
        }
    })

    @Before fun mainThread() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Runs LiveData's main-thread and disk work inline and reports every thread as main, so
        // the state can be read right after each call.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    private fun statement(id: Long, date: String) = Statement(id, "BTC", date, "1", "1", 1, "buy", "C")

    @Test fun aFullPageEndsWithTheNextPageRowAndPagesOnFromItsOldestStatement() {
        // Seconds 01 to 50 are zero-padded so text order matches time order, e.g. ":05" sorts
        // before ":10"; id 1 is the oldest.
        val page = (1L..50L).map { statement(it, "2024-05-01T10:00:%02d".format(it)) }
        // Shuffling makes the newest-first order come from the view model, not from the input.
        viewModel.onStatements(page.shuffled())
        val items = (viewModel.state.value as StatementItemList).items
        assertTrue(items.last() is TwoValueProvider)
        val shown = items.filterIsInstance<StatementItem>().map { it.statementValue }
        assertEquals(page.sortedByDescending { it.date }, shown)
        // The oldest shown statement, id 1, is the one the next page starts from.
        assertEquals(shown.last().statementId, viewModel.lastStatementId)
        viewModel.load(lastId = viewModel.lastStatementId)
        // The recorded pair holds the cursor first and the last statement id second.
        assertEquals(viewModel.cursor to shown.last().statementId, requests.last())

        // 49 is one short of a full page, so no next-page row follows.
        viewModel.onStatements(page.take(49))
        assertTrue((viewModel.state.value as StatementItemList).items.none { it is TwoValueProvider })

        viewModel.onStatements(emptyList())
        // assertSame requires the empty page to give the very EmptyState12 object.
        assertSame(EmptyState12, viewModel.state.value)
    }
}
