package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.PixActivityFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 18: PIX opened from its factory by a signed-in user starts its graph on the PIX home, which first offers to
 * create a random key. A transfer to a contact's bank account is kept so that the draft sent carries that account.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PixTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = stopKoin()

    @Test fun pixHomeOffersARandomKey() {
        // Only the local session flag: the auth gate lets a signed-in, unlocked user stay.
        GlobalContext.get().get<Storage>().apply {
            setTapi("tapi-id"); setSecretKey("secret"); setDeviceLocked(false)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = GlobalContext.get().get<AppNavigator>().createActivityIntent(context, PixActivityFactory::class)
        ActivityScenario.launch<PixActivity>(intent).use {
            val title = context.getString(R.string.pixHomeScreenv2_pixCreateRandomKeySheet_title)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** A transfer form whose document lookup found no contact opens the bank screen once, however often it recomposes. */
    @Test fun transferFormOpensTheNextScreenOnceAcrossRecompositions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var document by mutableStateOf<DocumentState>(Document("52998224725"))
        var opened = 0
        activity.setContent {
            AppTheme(themeColors(false)) {
                TransferFormContent(document, IdleState62, onButtonClick = {}, navigateToTransferContactAccountScreen = { _, _, _ -> },
                    navigateToTransferFinancialInstitutionScreen = { opened++ })
            }
        }
        compose.waitForIdle()
        document = Document("11144477735")
        compose.waitForIdle()
        assertEquals(1, opened)
    }

    @Test fun contactTransferDraftCarriesTheBankAccount() {
        val koin = GlobalContext.get()
        val names = SavedStateHandle(mapOf(StringTable.decodeString(53600) to "contact-1", StringTable.decodeString(53602) to "Ana Souza"))
        val viewModel = ContactTransferViewModel(names, koin.get(), koin.get())
        viewModel.startTransfer("Ana", Checkout("acc-1", "341", "Itau", "0001", "12345", AccountIdType.CACC, StatusRecord()))
        // The record is kept on the IO dispatcher: wait until it is there.
        val repository = koin.get<CashOutRepository>()
        val record = (1..100).asSequence().map { Thread.sleep(20); ShadowLooper.idleMainLooper(); runCatching { runBlocking { repository.loadSettings() } }.getOrNull() }
            .first { it?.nameOrCompany == "Ana" }!!
        assertEquals(AccountRef("341", "0001", "12345", null, "Ana Souza", null, "CACC"), toDeposit(record, "01/02/2027", "rent").account)
    }
}
