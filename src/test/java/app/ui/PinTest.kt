/*
 * Drives PinActivity through its steps by launching it from the factory intent with a PinStep
 * extra, then reading whichever fragment the nested navigation host shows. Storage and UserSession
 * come from Koin; tests seed the stored hash, attempts and lock flags before launch and read them
 * back after clicks. The looper is idled after each input so view-model events and timers post.
 * One test moves the looper clock past a wait, and another answers prompts through Robolectric's
 * biometric shadows.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.biometric.BiometricPrompt
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.model.pin.PinStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 4: the PIN screen opens the step it is given (register, change, access); on the access step the typed PIN is
 * cut to its mask, enables the button, and a wrong PIN shows the attempts left. With no attempts left, a wrong PIN
 * blocks PIN entry (also on a PIN screen opened meanwhile) until the wait ends, and the session stays locked. The
 * register form flags a short entry and a confirmation that doesn't repeat it when a field loses focus, and enables
 * its button only when both match at the valid length (storing the PIN hashes it through hidden strings).
 * A biometric prompt on the access step unlocks only when the biometric is recognised, never on a lockout.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PinTest {
    @After fun stop() = stopKoin()

    /**
     * Looks up the fragment under IdRes.N and returns the single fragment of its child manager;
     * single() throws when there are none or several.
     */
    private fun shownStep(activity: PinActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(IdRes.N)!!.childFragmentManager.fragments.single()

    @Test fun eachStepOpensItsScreenAndAWrongPinShowsTheAttemptsLeft() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val navigator = GlobalContext.get().get<AppNavigator>()
        // Register and Change are checked only for the screen class they open, each in a fresh
        // activity that use closes.
        for ((step, screen) in listOf(PinStep.Register to RenewFragment::class.java, PinStep.Change to LoginFragment::class.java)) {
            // The step travels as an extra under a string-table key, which must match the key the
            // activity reads.
            val intent = navigator.createActivityIntent(context, PinActivityFactory::class).putExtra(StringTable.decodeString(8550), step)
            ActivityScenario.launch<PinActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper()
                scenario.onActivity { assertEquals(screen, shownStep(it).javaClass) }
            }
        }
        // No PIN hash is stored (hashing a PIN can't run on this host), so any PIN typed is a wrong one.
        GlobalContext.get().get<Storage>().setAccessCodeHash("")
        val access = navigator.createActivityIntent(context, PinActivityFactory::class)
            .putExtra(StringTable.decodeString(8550), PinStep.Access(false, false))
        ActivityScenario.launch<PinActivity>(access).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val pin = PinBinding.bind(shownStep(activity).requireView())
                // Typing 12345 leaves that table string followed by 1234, so the fifth digit is
                // dropped rather than shown.
                pin.pinEditText.setText("12345")
                assertEquals(HiddenStrings.decodeString(28061) + "1234", pin.pinEditText.text.toString())
                assertTrue(pin.primaryButton.isEnabled)
                pin.pinEditText.setText("")
                assertFalse(pin.primaryButton.isEnabled)
                pin.pinEditText.setText("9876")
                pin.primaryButton.performClick()
                ShadowLooper.idleMainLooper()
                // After one wrong PIN, the count of 4 must agree across the error text, the view
                // model's last event and the stored counter.
                assertEquals(activity.getString(R.string.pinAttemptsLeft, "4"), pin.pinLayout.error.toString())
                assertEquals(AttemptsLeft(4), (shownStep(activity) as PinFragment2).viewModel.events.value)
                assertEquals(4, GlobalContext.get().get<Storage>().getInvalidPinAttemptsLeft())
            }
        }
    }

    @Test fun aWrongPinWithNoAttemptsLeftBlocksPinEntryUntilTheWaitEnds() {
        val koin = GlobalContext.get()
        val session = koin.get<UserSession>()
        // Seeds zero attempts and a locked device before launch, so the very first wrong PIN takes
        // the block path.
        koin.get<Storage>().run { setAccessCodeHash(""); setInvalidPinAttemptsLeft(0); setDeviceLocked(true) }
        val access = koin.get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), PinActivityFactory::class)
            .putExtra(StringTable.decodeString(8550), PinStep.Access(false, false))
        ActivityScenario.launch<PinActivity>(access).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val pin = PinBinding.bind(shownStep(activity).requireView())
                pin.pinEditText.setText("9876")
                pin.primaryButton.performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(session.isForbiddenNavigation())
                assertEquals(View.GONE, pin.pinLayout.visibility)
                assertFalse(pin.primaryButton.isEnabled)
            }
        }
        ActivityScenario.launch<PinActivity>(access).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val pin = PinBinding.bind(shownStep(activity).requireView())
                assertFalse(pin.primaryButton.isEnabled)
                // Moves the main looper clock 61 seconds forward instead of sleeping; afterwards
                // navigation is allowed again, while the device stays locked.
                ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
                assertFalse(session.isForbiddenNavigation())
                assertTrue(session.isDeviceLocked())
            }
        }
    }

    @Test fun theRegisterFormFlagsAShortOrUnmatchedPinAndEnablesOnlyAMatchingOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, PinActivityFactory::class)
            .putExtra(StringTable.decodeString(8550), PinStep.Register)
        ActivityScenario.launch<PinActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val form = shownStep(activity)
                val b = InputFormBinding.bind(form.requireView())
                // Errors here are set when a field loses focus, so each setText is followed by
                // focusing the other field before the looper is idled.
                b.secondInputEdit.requestFocus()
                // Two digits in the second field, then focus moved away, put the AppStrings.x text
                // on the second layout.
                b.secondInputEdit.setText("12")
                b.inputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(activity.getString(AppStrings.x), b.secondInputLayout.error.toString())
                b.secondInputEdit.setText("1234")
                // With 1234 in the second field and 12 in the first, moving focus off the first
                // sets AppStrings.k on its layout.
                b.inputEdit.setText("12")
                b.secondInputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(activity.getString(AppStrings.k), b.inputLayout.error.toString())
                b.inputEdit.requestFocus()
                // 1235 against 1234 is full length but unmatched, so the first layout shows a
                // string-table error and the button stays off.
                b.inputEdit.setText("1235")
                b.secondInputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(StringTable.decodeString(19775), b.inputLayout.error.toString())
                assertFalse(b.toolbarInclude.isEnabled)
                // Making the entries equal enables toolbarInclude with no further focus change;
                // only the looper idle is needed.
                b.inputEdit.setText("1234")
                ShadowLooper.idleMainLooper()
                assertTrue(b.toolbarInclude.isEnabled)
            }
        }
    }

    @Test fun onlyARecognisedBiometricUnlocksThePinScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadowed biometric manager reports that authentication is possible and storage turns
        // fingerprint on, so the Access(true, false) step opens a prompt for the answers below.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        GlobalContext.get().get<Storage>().setFingerprintEnabled(true)
        val access = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, PinActivityFactory::class)
            .putExtra(StringTable.decodeString(8550), PinStep.Access(true, false))
        // Each pair holds a way to answer the current prompt session and whether the activity must
        // then be finishing; the lockout answer comes first.
        val answers = listOf<Pair<() -> Unit, Boolean>>(
            { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_LOCKOUT, "locked") } to false,
            { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } to true
        )
        for ((answer, unlocked) in answers) {
            // Each answer gets a fresh activity and prompt, so the lockout case cannot leave a
            // finished screen behind for the success case.
            ActivityScenario.launch<PinActivity>(access).use { scenario ->
                ShadowLooper.idleMainLooper()
                answer()
                ShadowLooper.idleMainLooper()
                scenario.onActivity { assertEquals(unlocked, it.isFinishing) }
            }
        }
    }
}
