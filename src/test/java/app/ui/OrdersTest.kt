/*
 * Covers the orders feature at three levels: the full screen through Compose semantics against a
 * local backend, one row bound directly through its adapter, and the paging feed collected into a
 * bare PagingDataPresenter. Only the first test starts the server, which it stops in a finally
 * block; Koin is stopped after every test.
 */
package app.ui

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.ConsolidatedOrdersActivityFactory
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.order.Order
import br.com.evlavan.wallet.pro.model.OrderItem
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import stubs.backend.BackendStandIn

/** Job 14: the orders screen opened from its factory asks for the signed order list; its failure shows the error state, whose back button closes the screen;
 * refreshing the order list loads it again from a new paging source. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrdersTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun failedOrderListShowsTheErrorStateAndGoBackCloses() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, ConsolidatedOrdersActivityFactory::class)
            // Inside the launch, the wait of up to 10 000 ms on the try-again text covers the
            // failed request before the error title is checked and go back is clicked.
            ActivityScenario.launch<ConsolidatedOrdersActivity>(intent).use { scenario ->
                compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.try_again)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(context.getString(R.string.error_title)).assertExists()
                compose.onNodeWithText(context.getString(R.string.go_back)).performClick()
                scenario.onActivity { assertTrue(it.isFinishing) }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun aRecycledRowBoundToAnOrderInProgressLosesTheCanceledColours() {
        // Inflates under AppTheme so the row's theme-dependent colours resolve as they do in the
        // app.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val asset = AssetData(id = "BTC", symbol = "BTC", categoryId = CategoryId.CRYPTO, type = "crypto", name = "Bitcoin", decimals = 8)
        val row = OrderListAdapter(asset) {}.onCreateViewHolder(FrameLayout(context), 0)
        val card = row.itemView.findViewById<MaterialCardView>(R.id.status_card)!!
        val label = row.itemView.findViewById<TextView>(R.id.order_label)!!
        // Records the colours of a never-bound row; this is the baseline a rebinding must return
        // to.
        val fresh = card.cardBackgroundColor.defaultColor to label.currentTextColor
        fun order(status: Int) = Order(1, "BRLBTC", 2, status, "1", "100", "0", "0", "0", "1700000000")
        // Binds status 3 and then status 2 on the same holder, as recycling would; the assert
        // checks that binding status 2 undoes the colours set for status 3.
        row.bind(order(3))
        row.bind(order(2))
        assertEquals(fresh, card.cardBackgroundColor.defaultColor to label.currentTextColor)
    }

    @Test fun refreshingTheOrderListLoadsItAgain() = runBlocking(Dispatchers.Default) {
        val presenter = object : PagingDataPresenter<OrderItem>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<OrderItem>) = Unit
        }
        // Unlimited capacity lets the collector send without suspending, so each new PagingData
        // generation is counted even while the test is not receiving.
        val generations = Channel<Unit>(Channel.UNLIMITED)
        val collecting = launch {
            GlobalContext.get().get<OrderFeed>().orderItems.collectLatest { generations.send(Unit); presenter.collectFrom(it) }
        }
        // The first receive proves the initial generation arrived; waiting until refresh is no
        // longer Loading ensures refresh() has a loaded source to invalidate.
        generations.receive()
        presenter.loadStateFlow.first { it != null && it.refresh !is LoadState.Loading }
        presenter.refresh()
        // A second generation within 10 seconds arrives only if refresh creates a new paging
        // source and the feed emits again.
        withTimeout(10_000) { generations.receive() }
        // collectLatest never completes on its own, so without this cancel runBlocking would wait
        // forever.
        collecting.cancel()
    }
}
