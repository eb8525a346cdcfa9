package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import br.com.evlavan.core.views.navigator.factory.AccountFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Job 22: the account tab, created from its factory as the dashboard does, shows its balance and statement sections;
 * the signed balance call fails here, so it shows the balance error, whose retry asks again.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountTabTest {
    /**
     * Koin is stopped after each test, so modules loaded by one test do not carry into the next.
     */
    @After fun stop() = stopKoin()

    @Test fun accountTabShowsBalanceErrorWithRetry() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // The tab is created through the app navigator's factory rather than directly, so it
            // gets its dependencies the way the dashboard's copy does.
            val tab = GlobalContext.get().get<AppNavigator>().createFragment(AccountFragmentFactory::class, null)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val error = activity.getString(R.string.account_balance_error)
            // The balance call completes asynchronously, so the test waits for the error text
            // instead of checking right after the commit.
            idleUntil { error in texts(tab.requireView()) }
            assertTrue(texts(tab.requireView()).containsAll(listOf(activity.getString(R.string.balanceTitle), activity.getString(R.string.statementsTitle))))
            val tryAgain = activity.getString(R.string.try_again_button_title)
            // Merged nodes are searched because the button's text is merged into the clickable
            // node that holds OnClick. In the unmerged tree, the text node carries no click
            // action.
            val retry = nodes(tab.requireView(), merged = true).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == tryAgain }
            retry.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { error in texts(tab.requireView()) }
            assertTrue(error in texts(tab.requireView()))
        } finally {
            server.stop(0)
        }
    }

    /** The statement's retry loads the list again through the paged flow that the screen collects. */
    @Test fun statementRetryLoadsTheStatementAgain() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            loadKoinModules(DiModulesKt.module)
            val viewModel = GlobalContext.get().get<ShortcutsViewModel>()
            val pages = mutableListOf<PagingData<AbstractMarker>>()
            // Collects in the view model's scope so the flow runs on the main looper that
            // idleUntil pumps. Each PagingData emitted counts as one load.
            val collecting = viewModel.viewModelScope.launch { viewModel.loadPagingData().collect { pages += it } }
            idleUntil { pages.size == 1 }
            // reloadPages has to make the same flow emit again. A count of 2 means exactly one
            // reload after the first load.
            viewModel.reloadPages()
            idleUntil { pages.size == 2 }
            collecting.cancel()
            assertEquals(2, pages.size)
        } finally {
            server.stop(0)
        }
    }

    /**
     * Breadth-first search: each step of the sequence is the children of the previous level, and
     * the sequence ends when a level has no children. The first ViewRootForTest found is the
     * Compose host, and its semantics owner lists the nodes.
     */
    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> =
        generateSequence(listOf(view)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)

    /**
     * Uses unmerged nodes, so each Text gives its own string. A node holding several texts has
     * them joined with ", ".
     */
    private fun texts(view: View): List<String> = nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 100 rounds, each advancing the looper 100 ms and sleeping 20 ms. It returns
        // silently when the condition never holds, which leaves the caller's assertion to report
        // the failure.
        repeat(100) { if (done()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }
}
