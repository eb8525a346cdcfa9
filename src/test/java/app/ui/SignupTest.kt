package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import br.com.evlavan.model.signup.renew.SignupUserFormData
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import stubs.backend.signupLinkHash
import java.util.concurrent.TimeUnit

/**
 * Job 5: a new user opens the sign-up from the welcome screen; the e-mail step registers the address with the backend
 * stand-in and shows the waiting screen; the link of that e-mail brings the sign-up back with the address the stand-in
 * kept, and each step hands the form on to the next, up to the registration and its CPF check. Where a step's rule
 * is a hidden string (the code marker, the masks, the address step's no-state fallback, the country list's asset,
 * the password rules), its button is pressed as it stands or, for the code, the next step is opened the way the code
 * step opens it.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignupTest {
    @After fun stop() = stopKoin()

    // The e-mail rule is a hidden string; its stand-in accepts exactly its own placeholder.
    private val email = HiddenStrings.decodeString(41078)

    @Test fun newUserGoesFromTheWelcomeScreenThroughEachSignupStep() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            lateinit var signup: Intent
            ActivityScenario.launch(WelcomeHostActivity::class.java).use { scenario ->
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    val welcome = activity.supportFragmentManager.fragments.single() as WelcomeFragment
                    welcome.requireView().findViewById<View>(R.id.primaryButtonId)!!.performClick()
                    ShadowLooper.idleMainLooper()
                    signup = shadowOf(activity).nextStartedActivity
                }
            }
            assertEquals(SignupUserActivity::class.java.name, signup.component!!.className)
            ActivityScenario.launch<SignupUserActivity>(signup).use { scenario ->
                val host = host(scenario)
                val emailStep = SearchFormBinding.bind(step<SignupEmailFragment>(host).requireView())
                emailStep.inputEditText.setText("novo@")
                ShadowLooper.idleMainLooper()
                assertFalse(emailStep.styledButton.isEnabled)
                emailStep.inputEditText.setText(email)
                ShadowLooper.idleMainLooper()
                assertTrue(emailStep.styledButton.isEnabled)
                emailStep.styledButton.performClick()
                val waiting = CardListItemBinding.bind(await<WaitingEmailFragment>(host).requireView())
                assertEquals(host.getString(R.string.not_received_help_national), waiting.footerBinding.linkView.text.toString())
            }

            // The link of the e-mail opens the sign-up again on the progress the stand-in kept for the address.
            ActivityScenario.launch<SignupUserActivity>(linkIntent(signupLinkHash(email))).use { scenario ->
                val host = host(scenario)
                val confirm = await<EmailConfirmFragment>(host)
                assertEquals(email, EmailConfirmBinding.bind(confirm.requireView()).emailText.text.toString())
                // The code step goes on only when the stand-in's answer is the hidden code marker.
                host.navController.navigate(
                    R.id.confirmCodeOldFlowFragment,
                    bundleOf(HiddenStrings.decodeString(45877) to confirm.requireArguments().getSerializable(decodeString(4470)))
                )
                SignupFormBinding.bind(await<SignupFormFragment>(host).requireView()).buttonBar.nextButton.performClick()
                val zipcode = LoginFormBinding2.bind(await<SignupZipcodeFragment>(host).requireView())
                zipcode.navBinding.continueButton.performClick()
                LoadingBinding.bind(await<AddressFragment>(host).requireView()).toolbarView.nextButton.performClick()
                FormFieldBinding.bind(await<SignupCountryFragment>(host).requireView()).headerSection.confirmButton.performClick()
                val password = LoginFormBinding.bind(await<SignupPasswordFragment>(host).requireView())
                password.inputEdit.setText("Senha-forte-1")
                password.headerBinding.continueButton.performClick()
                ShadowLooper.idleMainLooper()
                val sheet = host.requireActivity().supportFragmentManager.fragments.filterIsInstance<SignupRenewFormSheet>().single()
                FragmentRenewFormBinding.bind(sheet.requireView()).submitButton.performClick()
                // The stand-in registers the form; its CPF, which the form step's field holds as its hidden mask made it, fails
                // the CPF check.
                val result = DetailBinding.bind(await<TaxIdResultFragment>(host).requireView())
                idleUntil { result.value.text.toString() == host.getString(R.string.rejectedTitle) }
                assertEquals(host.getString(R.string.rejectedTitle), result.value.text.toString())
            }

            // The registered address is taken the next time.
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                val host = host(scenario)
                val emailStep = SearchFormBinding.bind(step<SignupEmailFragment>(host).requireView())
                emailStep.inputEditText.setText(email)
                ShadowLooper.idleMainLooper()
                emailStep.styledButton.performClick()
                idleUntil { emailStep.inputLayout.error != null }
                assertEquals(host.getString(R.string.emailErrorMessage), emailStep.inputLayout.error.toString())
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun anAddressWhoseCityItsStateDoesNotListGoesOnToTheCountryStep() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                val host = host(scenario)
                host.navController.navigate(
                    R.id.zipcodeToNextStep,
                    bundleOf(StringTable.decodeString(13601) to SignupUserFormData(state = "", city = ""))
                )
                val address = LoadingBinding.bind(await<AddressFragment>(host).requireView())
                idleUntil { false }
                // The stand-in lists São Paulo, Campinas and Santos for SP.
                address.headerView.cityDropdown.setText("São Paulo")
                address.headerView.typeField.setText("Sorocaba")
                address.toolbarView.nextButton.performClick()
                await<SignupCountryFragment>(host)
                idleUntil { false }
                // The country step's list is read from a hidden-string asset, which fails to parse here; the city lookup's
                // failure would be a NullPointerException.
                assertEquals(listOf<Throwable>(), crashes.filterIsInstance<NullPointerException>())
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
            server.stop(0)
        }
    }

    @Test fun theCountryStepsConfirmButtonIsEnabledWhileNothingLoads() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                val host = host(scenario)
                host.navController.navigate(R.id.nextDestination, bundleOf(StringTable.decodeString(23697) to SignupUserFormData()))
                val country = FormFieldBinding.bind(await<SignupCountryFragment>(host).requireView())
                ShadowLooper.idleMainLooper()
                assertTrue(country.headerSection.confirmButton.isEnabled)
            }
        } finally {
            server.stop(0)
        }
    }

    // The code step's attempt check and wait, as the program joins them for EmailConfirmViewModel: after nine wrong codes
    // each further one makes the step wait, and the wait it shows stays a positive number of seconds.
    @Test fun theWaitAfterManyWrongCodesStaysPositive() {
        val attempts = GlobalContext.get().get<ReadinessSource>()
        val wait = GlobalContext.get().get<TimestampSource>()
        repeat(9) { assertTrue(attempts.isReady()) }
        repeat(20) {
            assertFalse(attempts.isReady())
            assertTrue(wait.timestamp > 0)
        }
    }

    // Wrong codes typed on the code step make it show its wait; the countdown dialog, recreated with the screen, keeps
    // the wait and so keeps its button off.
    @Test fun theCodeStepsWaitDialogOutlivesRecreation() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            ActivityScenario.launch(SignupUserActivity::class.java).use { scenario ->
                val host = host(scenario)
                host.navController.navigate(R.id.emailConfirmFragment, bundleOf(decodeString(4470) to SignupUserFormData(email = email)))
                val step = await<EmailConfirmFragment>(host)
                for (attempt in 0..9) {
                    if (step.childFragmentManager.fragments.isNotEmpty()) break
                    EmailConfirmBinding.bind(step.requireView()).codeInput.setCode("%06d".format(attempt))
                    idleUntil { step.childFragmentManager.fragments.isNotEmpty() }
                }
                scenario.recreate()
                val dialog = await<EmailConfirmFragment>(host(scenario)).childFragmentManager.fragments.first() as CountdownDialog
                assertFalse(dialog.dialog!!.findViewById<View>(R.id.button)!!.isEnabled)
            }
        } finally {
            server.stop(0)
        }
    }

    /** The sign-up screen that the deep link of the sign-up e-mail, carrying [hash], opens. */
    private fun linkIntent(hash: String): Intent {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = listOf("app", StringTable.decodeString(44991), hash).joinToString(StringTable.decodeString(44972))
        val uri = Uri.Builder().scheme("https").authority("example.org").appendQueryParameter(StringTable.decodeString(44971), link).build()
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(context, DeeplinkActivity::class.java).setData(uri)).create().get()
        return shadowOf(activity).nextStartedActivity
    }

    private fun host(scenario: ActivityScenario<SignupUserActivity>): NavHostFragment {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        lateinit var host: NavHostFragment
        scenario.onActivity { host = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }
        return host
    }

    private inline fun <reified T : Fragment> step(host: NavHostFragment): T = host.childFragmentManager.primaryNavigationFragment as T

    private inline fun <reified T : Fragment> await(host: NavHostFragment): T {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is T }
        return step(host)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }
}
