/*
 * Both tests write a signed-in, unlocked session into Storage, start the backend, and launch
 * NavigationHostActivity from the navigator's AddressActivityFactory intent. Its nav host starts
 * on AddressFormFragment2. The first test polls for up to ten seconds until the form's error card
 * replaces its fields. The second opens the country chooser sheet and checks its search field's
 * text colour. It then recreates the activity and checks that the rebuilt sheet keeps its title.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.evlavan.core.session.Storage
import br.com.evlavan.address.util.ListChooserBottomSheetFragment
import br.com.evlavan.core.views.navigator.factory.AddressActivityFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Job 8: a signed-in user opens the regulatory (IN 1888) address screen through its factory; it starts on the
 * country form, whose signed user-info call fails here (see README), so the form gives way to the error card.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class In1888AddressTest {
    /**
     * Closes Koin's global container so the next test's application can start its own.
     */
    @After fun stop() = stopKoin()

    @Test fun addressFormShowsItsErrorCardWhenTheUserInfoCallFails() {
        // The backend runs before launch so the form's user-info call gets an answer, and it is
        // stopped in finally.
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val koin = GlobalContext.get()
            // The local session flag only, so the screen's auth gate lets it open.
            koin.get<Storage>().run { setTapi("tapi"); setSecretKey("secret"); setFingerprintEnabled(true); setDeviceLocked(false) }
            // The navigator's factory intent is launched as a NavigationHostActivity.
            val intent = koin.get<AppNavigator>().createActivityIntent(ApplicationProvider.getApplicationContext<Context>(), AddressActivityFactory::class)
            ActivityScenario.launch<NavigationHostActivity>(intent).use { scenario ->
                lateinit var form: View
                // onActivity runs on the main thread; the form's view is captured here so the
                // polling below can read it afterwards.
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                    // single requires the nav host to hold exactly one child, the form fragment it
                    // starts on.
                    form = (host.childFragmentManager.fragments.single() as AddressFormFragment2).requireView()
                }
                val card = form.findViewById<View>(R.id.error_card)!!
                val fields = form.findViewById<View>(R.id.form_group)!!
                // The loop stops as soon as both views reach their end states, or after ten
                // seconds.
                val deadline = System.currentTimeMillis() + 10_000
                while ((card.visibility != View.VISIBLE || fields.visibility != View.GONE) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(50)
                    // Each pass sleeps so the call off the main thread can finish, then advances
                    // the looper one second so its posted result and delayed work run.
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                }
                // If the deadline passed first, these assertions report whichever view did not
                // change.
                assertEquals(View.VISIBLE, card.visibility)
                assertEquals(View.GONE, fields.visibility)
            }
        } finally {
            server.stop(0)
        }
    }

    @Test fun countryChooserSearchFieldIsNotShownInTheErrorColour() {
        val server = BackendStandIn.start(AppLauncher.BACKEND_PORT)
        try {
            val koin = GlobalContext.get()
            // Unlike the first test's comment, this session sets fingerprint instead of an
            // access-code hash, with the device unlocked.
            koin.get<Storage>().run { setTapi("tapi"); setSecretKey("secret"); setFingerprintEnabled(true); setDeviceLocked(false) }
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = koin.get<AppNavigator>().createActivityIntent(context, AddressActivityFactory::class)
            ActivityScenario.launch<NavigationHostActivity>(intent).use { scenario ->
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                    val form = host.childFragmentManager.fragments.single() as AddressFormFragment2
                    // Clicking the country input opens the chooser sheet, which is looked up in
                    // the activity's fragment manager in the next step.
                    AddressFormBinding.bind(form.requireView()).countryInput.performClick()
                }
                // Idling lets the sheet's fragment transaction commit before the sheet is looked
                // up.
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ListChooserBottomSheetFragment>().single()
                    val search = ListLayoutBinding2.bind(sheet.requireView()).headerBinding.getEditText()
                    // A field in its normal mode is tinted with the normal colour, not the error red.
                    assertEquals(context.getColor(R.color.secondary_color), search.textColors.defaultColor)
                }
                // The fragment manager recreates the chooser with the screen, with its title and items.
                scenario.recreate()
                // After recreate, the looper is idled again so the restored sheet has a view
                // before it is bound.
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ListChooserBottomSheetFragment>().single()
                    // The title must come back as the selectCountryTitle string.
                    assertEquals(context.getString(AddressStrings.selectCountryTitle), ListLayoutBinding2.bind(sheet.requireView()).titleView.text.toString())
                }
            }
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop(0)
        }
    }
}
