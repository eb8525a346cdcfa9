/*
 * Launches the KYC flow through the Koin-provided navigator after seeding the stored session, then
 * works the first navigation fragment's radio rows by hand and follows the graph to its next
 * destination. All checks run in one onActivity block, so clicks, looper idling and the view-model
 * read happen on the main thread in order.
 */
package app.ui

import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.model.kyc.DocumentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** Job 7: KYC opens from its factory on the document choice; the chosen document leads on to the selfie prompt, whose close ends the flow. */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KycTest {
    @After fun stop() = stopKoin()

    @Test fun choosingTheDocumentLeadsToTheSelfiePromptAndCloseEndsKyc() {
        // Seeds storage before the intent is built, so the activity starts with these values
        // already set and the device not locked.
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setAccessCodeHash("hash"); setDeviceLocked(false)
        }
        val intent = GlobalContext.get().get<AppNavigator>()
            .createActivityIntent(ApplicationProvider.getApplicationContext(), KYCActivityFactory::class)
        ActivityScenario.launch<ProofLifeActivity2>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                // single() asserts the nav host holds exactly one fragment, the document choice,
                // and throws otherwise.
                val documents = host.childFragmentManager.fragments.single() as DocumentTypeFragment
                val rows = RadioRowBinding.bind(documents.requireView())
                assertTrue(rows.radioFirst.isChecked)
                // The right panel click moves the check from the first radio to the third; the
                // next two asserts check both halves of that move.
                rows.rightPanel.performClick()
                assertTrue(rows.radioThird.isChecked)
                assertFalse(rows.radioFirst.isChecked)
                rows.chartView.performClick()
                // Idles the looper so the navigation queued by the click runs before the view
                // model and the current destination are read.
                ShadowLooper.idleMainLooper()
                assertEquals(DocumentType.RG, activity.getViewModel<KycDocumentViewModel>().documentType)
                assertEquals(R.id.selfieInfoFragment, activity.findNavController(R.id.navHostFragment).currentDestination!!.id)
                val prompt = host.childFragmentManager.fragments.single() as HelpFragment
                HelpBinding.bind(prompt.requireView()).closeButton.performClick()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
