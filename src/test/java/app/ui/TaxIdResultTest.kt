package app.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.signup.view.checkTaxId.ExtrasCheckTax
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 5: the sign-up's password step hands the CPF check to the tax-id result step; it shows its first outcome, its
 * action button opens the log-in and its second button the web view.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TaxIdResultTest {
    @After fun stop() = stopKoin()

    @Test fun passwordStepOpensTheTaxIdResultWhoseButtonsLeadOn() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    host.navController.navigate(
                        R.id.action_signup_password_to_check_tax_id,
                        bundleOf(StringTable.get(14044) to ExtrasCheckTax("52998224725", "1", "growth-1"))
                    )
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                    val result = host.childFragmentManager.fragments.single() as TaxIdResultFragment
                    val views = DetailBinding.bind(result.requireView())
                    assertEquals(activity.getString(R.string.approvedTitle), views.value.text.toString())
                    assertEquals(View.VISIBLE, views.actionButton.visibility)
                    views.actionButton.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                    views.primaryChart.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                }
            }
        } finally {
            server.stop(0)
        }
    }
}
