package app.ui

import android.content.Context
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode

/**
 * Job 3: the token host opened from its factory with the dashboard origin (under the extra key that the host reads)
 * shows its graph's start destination, the loading panel.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun tokenFlowFromTheDashboardOpensOnItsLoadingPanel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = GlobalContext.get().get<Navigator2>().createActivityIntent(context, TokenActivityFactory::class)!!
            .putExtra(StringTable.decodeString(41368), CameFrom.DASHBOARD)
        ActivityScenario.launch<NavHostActivity2>(intent).use {
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        }
    }
}
