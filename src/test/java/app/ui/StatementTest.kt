package app.ui

import android.content.Context
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.StatementFragmentFactory
import br.com.evlavan.statement.view.FilterBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 27: the dashboard's statement page asks for its first page; the statement call is signed, so here it fails and
 * the page shows its empty view in place of the list, and the filter icon opens the filter sheet.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StatementTest {
    @After fun stop() = stopKoin()

    @Test fun failedFirstPageShowsTheEmptyViewAndTheIconOpensTheFilters() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
            }
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, DashboardActivityFactory::class)
            ActivityScenario.launch<DashboardActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                // The statement tab's page, opened by its factory through the navigator on the dashboard (its tab bar
                // is built from the signed user-info answer, which can't run here).
                scenario.onActivity {
                    GlobalContext.get().get<AppNavigator>().addFragmentOf(it.supportFragmentManager, StatementFragmentFactory::class, android.R.id.content, null, false)
                }
                var statement: StatementFragment? = null
                for (tick in 1..50) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    scenario.onActivity { activity ->
                        statement = activity.supportFragmentManager.fragments.filterIsInstance<StatementFragment>().firstOrNull()
                    }
                    if (statement?.view?.let { ListLayoutBinding.bind(it).container.visibility == View.VISIBLE } == true) break
                    Thread.sleep(50)
                }
                val binding = ListLayoutBinding.bind(statement!!.requireView())
                assertEquals(View.VISIBLE, binding.container.visibility)
                assertEquals(View.GONE, binding.refresher.visibility)
                assertTrue(statement!!.isPendingRefresh())
                binding.icon.performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(statement!!.childFragmentManager.fragments.single() is FilterBottomSheetFragment)
            }
        } finally {
            server.stop(0)
        }
    }
}
