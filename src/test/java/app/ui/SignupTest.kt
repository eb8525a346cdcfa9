package app.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 5: the welcome screen's primary button opens the sign-up on its e-mail step, whose continue button is enabled
 * only while the typed address passes the screen's own e-mail rule.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignupTest {
    @After fun stop() = stopKoin()

    @Test fun guestOpensTheSignupFromTheWelcomeScreenAndTypesAnEmail() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            var signup: Intent? = null
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                    welcome.requireView().findViewById<View>(R.id.primaryButtonId)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    signup = shadowOf(activity).nextStartedActivity
                }
            }
            assertEquals(SignupUserActivity::class.java.name, signup!!.component!!.className)
            ActivityScenario.launch<SignupUserActivity>(signup!!).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val email = host.childFragmentManager.fragments.single() as SignupEmailFragment
                    val input = email.requireView().findViewById<EditText>(R.id.inputEditText)!!
                    val button = email.requireView().findViewById<View>(R.id.styledButton)!!
                    input.setText("novo@")
                    ShadowLooper.idleMainLooper()
                    assertFalse(button.isEnabled)
                    // The e-mail rule is a hidden string; its stand-in accepts exactly its own placeholder.
                    input.setText(acQ.a(41078))
                    ShadowLooper.idleMainLooper()
                    assertTrue(button.isEnabled)
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
