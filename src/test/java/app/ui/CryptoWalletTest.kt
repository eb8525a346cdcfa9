package app.ui

import android.content.Context
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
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
    private val navigator get() = GlobalContext.get().get<Navigator2>()

    /** A signed-in user's wallet-in screen: tapping the asset field opens the asset search for a result. */
    @Test fun walletInAssetFieldOpensTheAssetSearch() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setFingerprintEnabled(true); setDeviceLocked(false)
            }
            ActivityScenario.launch<WalletInActivity>(navigator.createActivityIntent(app, WalletInActivityFactory::class)).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    activity.findViewById<View>(R.id.asset_edit_text)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    val search = shadowOf(activity).nextStartedActivityForResult.intent
                    assertEquals(SearchBarActivity::class.java.name, search.component!!.className)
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
