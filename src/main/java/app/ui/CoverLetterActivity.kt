/*
 * Shows a product's cover letter screen. A view model is built from the launching intent's product
 * id, name and origin, and the Compose content redraws from its state flow as loading, error,
 * detail, product sheet or skipped. One-off events from the view model are observed separately and
 * turned into navigation to the wallet redirect, dashboard, login, web view or sold-out fixed
 * income screens. The sold-out screen is launched for a result, and an OK result from it becomes
 * this activity's own result before it closes. onCreate sets the content before calling load and
 * then subscribes to events.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import br.com.evlavan.core.views.navigator.factory.SoldOutFixedIncomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = CoverLetterActivityFactory::class)
class CoverLetterActivity : BaseActivity() {

    /**
     * Created lazily on first access, so the extras are read from the intent the activity holds at
     * that moment; a missing product id, name or origin reaches the view model as null.
     */
    private val viewModel by viewModel<CoverLetterViewModel> {
        parametersOf(
            readProductId(intent),
            readProductName(intent),
            readOrigin(intent)
        )
    }

    /**
     * Registered as a field initializer so registration happens during construction, which the
     * activity result API requires before the activity reaches STARTED; registering later, for
     * example in an event handler, would throw.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    companion object {
        init {
            // Class registration required by EncodedStrings
            EncodedStrings.register(CoverLetterActivity::class.java, 603)
        }

        private fun readProductId(intent: Intent): String? =
            intent.getStringExtra("product_id")

        private fun readProductName(intent: Intent): String? =
            intent.getStringExtra("product_name")

        /**
         * Null when the extra is absent; otherwise the string is handed to fromString and its
         * result is used as is.
         */
        private fun readOrigin(intent: Intent): CoverLetterActivityFactory.CoverLetterOrigin? =
            intent.getStringExtra("origin")?.let { CoverLetterActivityFactory.CoverLetterOrigin.fromString(it) }

        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, CoverLetterActivity::class.java)
    }

    /**
     * Only RESULT_OK is forwarded; a cancelled or any other result leaves this screen open, so the
     * user comes back to it.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(palette = ThemeProvider.themeTypeFor(isNightMode())) {
                // Collection pauses while the activity is below STARTED, and each new value
                // recomposes the matching branch below.
                val ui = viewModel.stateFlow.collectAsStateWithLifecycle().value

                // The error screen's reload calls load again on the same view model, while its
                // home action opens the dashboard without finishing this activity.
                when (ui) {
                    is CoverLetterLoading -> SkeletonPlaceholder()

                    is EmptyStatus -> ErrorScreen(
                        onBack = { finish() },
                        onReload = { viewModel.load() },
                        onHome = {
                            activityNavigator().startActivityForClass(
                                this@CoverLetterActivity,
                                DashboardActivityFactory::class
                            )
                        }
                    )

                    is DetailState -> {
                        val data = (ui as DetailState).data
                        // Both web links go through openWebView, and the chart URL is recomputed
                        // by formatValue on every recomposition with the current night-mode flag.
                        ProductDetail(
                            product = data,
                            imageLoader = imageLoader(),
                            negotiateButton = { trigger ->
                                viewModel.navigateWithFlag(trigger)
                            },
                            onBackPressed = {
                                onBackPressedDispatcher.onBackPressed()
                            },
                            tradingViewUrl = viewModel.formatValue(
                                (ui as DetailState).data,
                                LocalContext.current.isNightMode()
                            ),
                            openTradingViewWebView = {
                                openWebView(it)
                            },
                            openFactSheetWebView = {
                                openWebView(it)
                            },
                        )
                    }

                    is CoverLetterProductLoaded -> ProductSheet(
                        product = (ui as CoverLetterProductLoaded).value,
                        imageLoader = imageLoader(),
                        negotiateButton = {
                            viewModel.navigateWithFlag(it)
                        },
                        onBackPressed = {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        openWebView = {
                            openWebView(it)
                        },
                    )

                    is CoverLetterSkipped -> finish()
                }

            }
        }
        // Runs after setContent, so the first frame shows whatever the state flow already holds
        // before loading starts; event observation is set up last.
        viewModel.load()
        observeEvents()
    }

    private fun observeEvents() {
        // Observation is scoped to this activity's lifecycle, so each event is handled with this
        // activity as the navigation source.
        viewModel.events.observe(this@CoverLetterActivity) { event ->
            when (event) {
                is OpenDetailsEvent -> {
                    openWalletRedirect(event.id, event.type)
                }

                is ClosedState6 -> {
                    openDashboard()
                }

                is LoginRequired -> {
                    openLogin()
                }

                is NoneValue2 -> {
                    finish()
                }

                is UrlSource -> {
                    openWebView(event.url)
                }

                is PaymentIdle -> {
                    launchSoldOutFixedIncome()
                }
            }
        }
    }

    /**
     * Sends the event's id and type together with the string and number this activity was itself
     * launched with, so the wallet screen receives all four values.
     */
    private fun openWalletRedirect(symbol: String, quote: String) {
        activityNavigator().startActivityForClass(
            this, WalletRedirectActivityFactory::class) {
            putExtra(EncodedStrings.decode(3441), symbol)
            putExtra(EncodedStrings.decode(3442), quote)
            putExtra(EncodedStrings.decode(3443), readIntentString())
            putExtra(EncodedStrings.decode(3444), readIntentInt())
        }
    }

    /**
     * Falls back to a fixed default string when the launching intent lacks the extra, so the
     * wallet redirect never receives null for this value.
     */
    private fun readIntentString() =
        intent.getStringExtra(EncodedStrings.decode(23067)) ?: EncodedStrings.decode(23068)

    /**
     * Yields 0 when the extra is missing.
     */
    private fun readIntentInt() = intent.getIntExtra(EncodedStrings.decode(23066), 0)

    private fun openDashboard() {
        activityNavigator().startActivityForClass(this, DashboardActivityFactory::class)
    }

    private fun openLogin() {
        activityNavigator().startActivityForClass(this, LoginActivityFactory::class)
    }

    private fun openWebView(url: String) {
        activityNavigator().startActivityForClass(
            this, WebViewActivityFactory::class) {
            putExtra(EncodedStrings.decode(49789), url)
        }
    }

    /**
     * Builds the intent without starting it, so the launch goes through the result launcher and
     * its outcome arrives in onActivityResult.
     */
    private fun launchSoldOutFixedIncome() {
        val intent = activityNavigator().createActivityIntent(this,
            SoldOutFixedIncomeActivityFactory::class)
        launcher.launch(intent)
    }

}
