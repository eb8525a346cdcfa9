package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import br.com.evlavan.core.views.navigator.factory.TargetPlace
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import kotlin.reflect.KClass

/**
 * Job 31 (deep links): the deep link screen opens the screen its link names and closes; the statement link opens the
 * dashboard on the statement, a forwarded referral link puts the dashboard under the referral screen, and a link
 * missing a part it needs goes to the welcome screen.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeeplinkTest {
    @After fun stop() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(vararg parts: Int, forwarded: Boolean = false): List<Intent> {
        val link = (listOf("app") + parts.map { StringTable.decodeString(it) }).joinToString(StringTable.decodeString(44972))
        val uri = Uri.Builder().scheme("https").authority("example.org").appendQueryParameter(StringTable.decodeString(44971), link).build()
        val intent = Intent(context, DeeplinkActivity::class.java).setData(uri).putExtra(EncodedStrings.get(14259), forwarded)
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
        // Robolectric hands back the last started screen first; the list runs from the bottom of the stack up.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
    }

    private fun screenOf(factory: KClass<out ActivityFactory>) =
        GlobalContext.get().get<AppNavigator>().createActivityIntent(context, factory).component

    @Test fun linksOpenTheirScreenAndAnIncompleteLinkTheWelcome() {
        val statement = open(44983).single()
        assertEquals(screenOf(DashboardActivityFactory::class), statement.component)
        assertEquals(TargetPlace.STATEMENT, statement.getSerializableExtra(StringTable.decodeString(28117)))

        val referral = open(44975, 26070, forwarded = true)
        assertEquals(listOf(screenOf(DashboardActivityFactory::class), screenOf(MgmActivityFactory::class)), referral.map { it.component })

        val incompleteCategory = open(44984).single()
        assertEquals(screenOf(WelcomeActivityFactory::class), incompleteCategory.component)
    }
}
