package app.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import draviro.annotations.DraviRoDeclaration

/**
 * Host of the cash-out flow [CashOutActivityFactory]: its intent comes from [ScreenIntents]. It
 * opens on the bank account list; that list and the screens it opens add themselves to the
 * container [AppIds.aY], and closing the list finishes this activity.
 */
@DraviRoDeclaration(factory = CashOutActivityFactory::class)
class CashOutActivity : AuthGateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list's screens go in AppIds.aY; the amount sheet opens its KYC and proof screens in
        // AppIds.fragmentContainer, laid over it.
        setContentView(
            FrameLayout(this).apply {
                id = AppIds.fragmentContainer
                addView(FragmentContainerView(context).apply { id = AppIds.aY })
            }
        )
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(AppIds.aY, BankAccountListFragment())
                .commit()
        }
    }
}
