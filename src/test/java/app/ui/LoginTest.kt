package app.ui

import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Job 2: the login form opens from its factory; its button is enabled only with both fields filled; pressed, it turns
 * both controls off while the request is on its way (that request hashes through a hidden string and dies on its worker
 * thread here, so no answer comes and they stay off, with no message); the forgotten password link opens the resend
 * form, whose button stays off for a short document.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginTest {
    @After fun stop() = stopKoin()

    @Test fun userFillsTheLoginFormSeesTheFailureAndOpensTheForgottenPasswordForm() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, LoginActivityFactory::class)
            ActivityScenario.launch<LoginActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
                    val form = (host.childFragmentManager.fragments.single() as SignupFragment).binding
                    assertFalse(form.loadingView.isEnabled)
                    form.emailInput.setText("52998224725")
                    assertFalse(form.loadingView.isEnabled)
                    form.passwordInput.setText("senha123")
                    assertTrue(form.loadingView.isEnabled)
                    form.loadingView.performClick()
                    for (i in 0..20) {
                        Thread.sleep(100)
                        ShadowLooper.idleMainLooper()
                    }
                    assertFalse(form.loadingView.isEnabled || form.submitButton.isEnabled)
                    assertNull(activity.findViewById<TextView>(R.id.snackbarMessage))

                    form.titleText.performClick()
                    ShadowLooper.idleMainLooper()
                    val resend = ResendPasswordBinding.bind((host.childFragmentManager.fragments.single() as ResendPasswordFragment).requireView())
                    resend.passwordInput.setText("123")
                    assertFalse(resend.resendButton.isEnabled)
                    assertEquals(activity.getString(StringIdsB.invalidInputError), resend.inputLayout.error.toString())
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
