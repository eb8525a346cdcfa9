package app.ui

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowLooper

/**
 * Job 6: the register form (RenewFragment), opened as the login opens it (PIN screen, Register step), flags a short
 * entry and a confirmation that doesn't repeat it when a field loses focus, and enables its button only when both
 * match at the valid length. Storing the PIN hashes it through hidden strings, so submitting can't run here.
 */
@RunWith(HostRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RenewTest {
    @After fun stop() = stopKoin()

    @Test fun userTypesAndConfirmsTheNewCodeOnTheRegisterForm() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = GlobalContext.get().get<Navigator2>().createActivityIntent(context, PinActivityFactory::class)
            .putExtra(StringTable.decodeString(8550), PinStep.Register)
        ActivityScenario.launch<PinActivity>(intent).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val form = activity.supportFragmentManager.findFragmentById(IdRes.N)!!.childFragmentManager.fragments.single()
                assertTrue(form is RenewFragment)
                val b = InputFormBinding.bind(form.requireView())
                b.secondInputEdit.requestFocus()
                b.secondInputEdit.setText("12")
                b.inputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(activity.getString(AppStrings.x), b.secondInputLayout.error.toString())
                b.secondInputEdit.setText("1234")
                b.inputEdit.setText("12")
                b.secondInputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(activity.getString(AppStrings.k), b.inputLayout.error.toString())
                b.inputEdit.requestFocus()
                b.inputEdit.setText("1235")
                b.secondInputEdit.requestFocus()
                ShadowLooper.idleMainLooper()
                assertEquals(StringTable.decodeString(19775), b.inputLayout.error.toString())
                assertFalse(b.toolbarInclude.isEnabled)
                b.inputEdit.setText("1234")
                ShadowLooper.idleMainLooper()
                assertTrue(b.toolbarInclude.isEnabled)
            }
        }
    }
}
