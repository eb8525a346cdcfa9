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
 * Job 5's last step: the tax-id result, opened as the password step opens it after the registration, follows the
 * stand-in's CPF check: a free CPF keeps the approved outcome, whose buttons open the log-in and the web view; the
 * CPF an account already holds turns it to the rejected outcome.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TaxIdResultTest {
    @After fun stop() = stopKoin()

    @Test fun theResultFollowsTheCpfCheck() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val free = open(host, "11144477735")
                    // The check answers at once and again every three seconds; the approved outcome stays.
                    repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
                    assertEquals(activity.getString(R.string.approvedTitle), free.value.text.toString())
                    free.actionButton.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                    free.primaryChart.performClick()
                    ShadowLooper.idleMainLooper()
                    assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

                    val taken = open(host, "52998224725")
                    var waits = 0
                    while (taken.value.text.toString() != activity.getString(R.string.rejectedTitle) && waits++ < 100) {
                        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
                    }
                    assertEquals(activity.getString(R.string.rejectedTitle), taken.value.text.toString())
                    assertEquals(View.GONE, taken.actionButton.visibility)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    private fun open(host: NavHostFragment, cpf: String): DetailBinding {
        host.navController.navigate(
            R.id.action_signup_password_to_check_tax_id,
            bundleOf(StringTable.get(14044) to ExtrasCheckTax(cpf, "32", "growth-1"))
        )
        ShadowLooper.idleMainLooper()
        return DetailBinding.bind((host.childFragmentManager.primaryNavigationFragment as TaxIdResultFragment).requireView())
    }
}
