package app.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.cashout.model.CashOutListModel
import br.com.evlavan.cashout.model.CashOutModel
import br.com.evlavan.cashout.view.bank.SelectBankBottomSheetFragment
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 20: cash out opens from its factory on the bank account list, whose failed (signed) load shows the error
 * state, and its add button opens the bank account form; the cash-out history adds each further page below the first.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CashOutTest {
    @After fun stop() = stopKoin()

    @Test fun bankAccountListShowsTheErrorStateAndOpensTheAccountForm() {
        // The server is started before the activity so its loads have something to reach. The
        // finally block frees the port even if an assertion fails.
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            // Only the local session flag: the auth gate lets a signed-in, unlocked user stay.
            GlobalContext.get().get<Storage>().apply {
                setTapi("tapi-id"); setSecretKey("secret"); setDeviceLocked(false)
            }
            val intent = GlobalContext.get().get<AppNavigator>()
                .createActivityIntent(ApplicationProvider.getApplicationContext(), CashOutActivityFactory::class)
            ActivityScenario.launch<CashOutActivity>(intent).use { scenario ->
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                Thread.sleep(1500)
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                scenario.onActivity { activity ->
                    assertTrue(!activity.isFinishing)
                    // The cast fails the test if any other fragment is in that container.
                    val list = activity.supportFragmentManager.findFragmentById(AppIds.aY) as BankAccountListFragment
                    assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.error_state)!!.visibility)
                    list.requireView().findViewById<View>(R.id.add_account_button)!!.performClick()
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                    // The form replaces the list in that same container, so looking up the same id
                    // now returns the form fragment.
                    assertTrue(activity.supportFragmentManager.findFragmentById(AppIds.aY) is BankAccountFragment)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun bankSheetConfirmsTheBankItOpensOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bank = BankLocal("001", 1, "Banco do Brasil")
        var picked: BankLocal? = null
        // The listener is registered before the sheet is shown so the result cannot be missed;
        // both keys come from StringTable.
        activity.supportFragmentManager.setFragmentResultListener(StringTable.get(47772), activity) { _, bundle ->
            picked = bundle.getParcelable(StringTable.get(47771))
        }
        // The sheet opens on the second bank. Because confirm is pressed without choosing a row,
        // the result shows the preselected bank is returned, not simply the first one in the list.
        val sheet = SelectBankBottomSheetFragment.newInstance(listOf(BankLocal("341", 2, "Itau"), bank), bank.name)
        sheet.show(activity.supportFragmentManager, "banks")
        // Runs the show transaction right away so the sheet's view and binding exist before the
        // click.
        activity.supportFragmentManager.executePendingTransactions()
        sheet.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(bank, picked)
    }

    @Test fun historyAppendsTheNextPageToTheCashOutsShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val history = CashOutHistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        // Its own first (signed) loads fail here; let them settle before the pages arrive.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val results = ViewModelProvider(history)[CashOutListViewModel::class.java].results
        // A single template is copied with different ids so every row is a distinct item.
        val cashOut = CashOutModel(1, "", "10,00", "0,00", "10,00", "", "", "", "", "", "", "", "", "")
        // Page 1 has 20 cash-outs of 21 in total. Page 2 brings the 21st, and it must be added to
        // the rows already shown rather than replace them.
        results.value = PageLoaded(CashOutListModel(List(20) { cashOut.copy(id = it.toLong()) }, 21, 1))
        results.value = PageLoaded(CashOutListModel(listOf(cashOut.copy(id = 20)), 21, 2))
        // One header row, then the 20 cash-outs of page 1 and the one of page 2.
        assertEquals(22, history.requireView().findViewById<RecyclerView>(R.id.cash_out_list)!!.adapter!!.itemCount)
    }
}
