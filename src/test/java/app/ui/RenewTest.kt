package app.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import br.com.evlavan.model.signup.renew.SignupUserFormData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 6: the sign-up's password step, opened as the country step opens it, shows the renewal sheet with the form it
 * holds; what the sheet submits comes back to the password step, which registers it with the backend stand-in. An
 * e-mail an account already holds is refused (the step shows its error sheet); corrected in the sheet, the
 * registration goes through to the tax-id result. The sheet's submit button is pressed as it stands: its CPF and
 * birthday rules run through hidden masks.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RenewTest {
    @After fun stop() = stopKoin()

    @Test fun theRenewalSheetHandsItsFormBackToThePasswordStepWhichRegistersIt() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val form = SignupUserFormData(email = "investidor@example.com", cpf = "11144477735")
                    host.navController.navigate(R.id.action_global_taxDocuments, bundleOf(StringTable.decodeString(28577) to form))
                    ShadowLooper.idleMainLooper()
                    val password = LoginFormBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())
                    password.inputEdit.setText("Senha-forte-1")

                    val taken = openSheet(activity, password)
                    assertEquals("investidor@example.com", taken.emailInput.text.toString())
                    taken.submitButton.performClick()
                    idleUntil { activity.supportFragmentManager.findFragmentByTag(StringTable.get(14045)) != null }
                    assertTrue(activity.supportFragmentManager.findFragmentByTag(StringTable.get(14045)) is SheetDialogFragment)
                    assertTrue(host.childFragmentManager.primaryNavigationFragment is SignupPasswordFragment)

                    val corrected = openSheet(activity, password)
                    corrected.emailInput.setText("Nova@Example.com")
                    corrected.submitButton.performClick()
                    idleUntil { host.childFragmentManager.primaryNavigationFragment is TaxIdResultFragment }
                    assertTrue(host.childFragmentManager.primaryNavigationFragment is TaxIdResultFragment)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    private fun openSheet(activity: SignupUserActivity, password: LoginFormBinding): FragmentRenewFormBinding {
        password.headerBinding.continueButton.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SignupRenewFormSheet>().last()
        return FragmentRenewFormBinding.bind(sheet.requireView())
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }
}
