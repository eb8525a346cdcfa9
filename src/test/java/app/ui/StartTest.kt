package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode

/**
 * The start: the manifest's Application runs its startup components (Koin with every module, Firebase, the
 * encrypted session store), and the launcher's auth gate, taken from that container, sends a new install to the
 * welcome screen.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {
    @After fun stop() = stopKoin()

    @Test fun newInstallIsSentToTheWelcomeScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is MainApplication)
        val gate = GlobalContext.get().get<AuthGateService>()
        gate.setBiometricSupported(false)
        assertSame(Idle6, gate.events().value)
    }
}
