/*
 * Shows a Compose screen of consolidated orders from OrderHistoryViewModel, themed by night mode.
 * Tapping an order logs a click event, then starts the wallet redirect screen with the order's
 * base and quote. The assets button opens the home screen or only returns RESULT_OK, depending on
 * a session flag, and always finishes this activity. Every resume logs a screen-view event.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.evlavan.core.views.navigator.factory.ConsolidatedOrdersActivityFactory
import br.com.evlavan.core.views.navigator.factory.HomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.wallet.OpenOption
import java.io.Serializable
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel

@DraviRoDeclaration(
    factory = ConsolidatedOrdersActivityFactory::class
)
class ConsolidatedOrdersActivity : BaseActivity() {

    // Resolved from the activity's own ViewModelStore with its default creation extras
    private val viewModel: OrderHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            OrderHistoryViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }
    /**
     * Injected lazily by Koin; only redirectHome reads it.
     */
    private val session: FeatureConfig by inject()

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, ConsolidatedOrdersActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the screen; order clicks send an analytics label made of a decoded prefix
        // plus the order name before navigating.
        setContent {
            AppTheme(palette = ThemeProvider.themeTypeFor(isNightMode())) {
                showOrders(
                    viewModel = viewModel,
                    imageLoader = imageLoader(),
                    analytics = analyticsTracker,
                    onBackPressed = { finish() },
                    onAssetsButtonClick = { redirectHome() },
                    onOrderClick = { order ->
                        analyticsTracker.trackEvent(
                            action = Action.CLICK,
                            category = Category.CONSOLIDATED_ORDERS_HOME,
                            label = StringTable.decodeString(53864) + order.name
                        )
                        openOrders(base = order.base, quote = order.quote)
                    }
                )
            }
        }
    }

    /**
     * Logs on each resume, not only on creation, so coming back from another screen counts as a
     * new view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(
                StringTable.decodeString(14522) to StringTable.decodeString(14523),
                StringTable.decodeString(14524) to StringTable.decodeString(14525)
            )
        )
    }

    /**
     * Passes the ORDERS open option, a true flag and the pair's base and quote as extras, all
     * keyed by StringTable strings.
     */
    private fun openOrders(base: String, quote: String) {
        navigator().startActivityForClass(this, WalletRedirectActivityFactory::class) {
            putExtra(StringTable.decodeString(12932), OpenOption.ORDERS as Serializable)
            putExtra(StringTable.decodeString(12933), true)
            putExtra(StringTable.decodeString(12934), base)
            putExtra(StringTable.decodeString(12935), quote)
        }
    }

    private fun redirectHome() {
        // When isEnabledJ2 is set, starts the home screen with the ASSETS destination passed as
        // its ordinal.
        if (session.isEnabledJ2) {
            navigator().startActivityForClass(this, HomeActivityFactory::class) {
                putExtra(StringTable.decodeString(53093), NavigationDestination.ASSETS.ordinal)
                putExtra(StringTable.decodeString(53094), StringTable.decodeString(53095))
            }
        } else {
            // Otherwise only sets RESULT_OK, so a caller that started this screen for a result can
            // react.
            setResult(Activity.RESULT_OK)
        }
        // Runs in both branches, so this screen never stays open after the assets button.
        finish()
    }
}
