package app.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.walletinout.presentation.inn.view.WalletInBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Job 21: the crypto wallet screens, opened from their factories through the app's navigator. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CryptoWalletTest {
    @After fun stop() = stopKoin()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private val navigator get() = GlobalContext.get().get<AppNavigator>()

    /**
     * A signed-in user's wallet-in screen, opened for a coin as the deep link opens it, picks that coin from the backend's
     * asset list and opens its network sheet, whose signed address call can't be made here, so the sheet shows its error.
     */
    @Test fun walletInForACoinPicksTheAssetAndOpensItsNetworkSheet() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setFingerprintEnabled(true); setDeviceLocked(false)
            }
            val intent = navigator.createActivityIntent(app, WalletInActivityFactory::class)!!.putExtra(StringTable.decodeString(51549), "BTC")
            ActivityScenario.launch<WalletInActivity>(intent).use { scenario ->
                var sheet: WalletInBottomSheetFragment? = null
                idleUntil {
                    scenario.onActivity { sheet = it.supportFragmentManager.fragments.filterIsInstance<WalletInBottomSheetFragment>().singleOrNull() }
                    sheet?.view?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE
                }
                scenario.onActivity { activity ->
                    assertEquals("Bitcoin", activity.findViewById<TextView>(R.id.asset_edit_text)!!.text.toString())
                    assertEquals(View.GONE, sheet!!.requireView().findViewById<View>(R.id.progress_bar)!!.visibility)
                    assertEquals(View.VISIBLE, sheet!!.requireView().findViewById<View>(R.id.error_layout)!!.visibility)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    /** The redirect screen looks its pair up on the backend; with no such asset it shows its retry content. */
    @Test fun walletRedirectWithUnknownPairShowsRetry() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch<WalletRedirectActivity>(navigator.createActivityIntent(app, WalletRedirectActivityFactory::class)).use { scenario ->
                idleUntil { var shown = false; scenario.onActivity { shown = it.binding.contentBinding.root.visibility == View.VISIBLE }; shown }
                scenario.onActivity { activity ->
                    assertEquals(View.VISIBLE, activity.binding.contentBinding.root.visibility)
                    assertEquals(View.GONE, activity.binding.progressBar.visibility)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    /** Runs the main looper until [done] holds, while the app's background calls to the backend finish. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }
}
