package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 3: the token host, started with the extras the log-in form writes when a log-in needs its token step, shows its
 * graph's start destination, the loading panel. The log-in can't reach that step here (its request hashes through a
 * hidden string), so the form is handed the event that such a log-in posts.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun tokenFlowStartedByTheLogInOpensOnItsLoadingPanel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val login = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, LoginActivityFactory::class)
        lateinit var token: Intent
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
                val form = host.childFragmentManager.fragments.single() as SignupFragment
                ViewModelProvider(form)[LoginViewModel::class.java].events.postValue(LoginState("52998224725"))
                ShadowLooper.idleMainLooper()
                token = shadowOf(activity).nextStartedActivity
            }
        }
        ActivityScenario.launch<NavHostActivity2>(token).use {
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        }
    }
}
