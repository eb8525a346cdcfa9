package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.PixActivityFactory
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode

/**
 * Job 18: PIX opened from its factory by a signed-in user starts its graph on the PIX home, which first offers to
 * create a random key.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PixTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun pixHomeOffersARandomKey() {
        // Only the local session flag: the auth gate lets a signed-in, unlocked user stay.
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setDeviceLocked(false)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = GlobalContext.get().get<Navigator2>().createActivityIntent(context, PixActivityFactory::class)
        ActivityScenario.launch<PixActivity>(intent).use {
            val title = context.getString(R.string.pixHomeScreenv2_pixCreateRandomKeySheet_title)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
