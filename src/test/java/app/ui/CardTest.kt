package app.ui

import br.com.evlavan.core.session.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Job 23: the card host's card view model, resolved from the modules the host loads, asks for the card summary; that
 * call is signed, so here it keeps its loading state and sends the event the card screen navigates on.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CardTest {
    @After fun stop() = stopKoin()

    @Test fun cardSummaryThatFailsToLoadStaysLoadingAndSendsTheCardEvent() {
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
        }
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        try {
            loadKoinModules(listOf(AppModuleHolder.module, PortfolioModule, ModuleHolder.module))
            val card = GlobalContext.get().get<WalletViewModel>()
            val events = mutableListOf<Defaults19>()
            scope.launch { card.events.collect { events += it } }
            card.loadBalance()
            val end = System.currentTimeMillis() + 10_000
            while (events.isEmpty() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            assertTrue(events.isNotEmpty() && events.all { it == CardNavigationEvent })
            assertEquals(NoneState16, card.state.value)
        } finally {
            scope.cancel()
            server.stop(0)
        }
    }
}
