/*
 * Runs the automated portfolio flow inside a Compose NavHost. On create the activity reloads its
 * Koin module, builds the navigation graph with an empty start destination, then asks
 * AssetsLabelsViewModel to search the route passed in the intent extra and collects its state
 * through NavEventCollector. The controller is stored in a field so the companion helpers can
 * return it. The module stays loaded from onCreate until onDestroy. Leaving through the product
 * tab opens the home screen and finishes this activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.evlavan.core.views.navigator.factory.AutomatedPortfolioActivityFactory
import br.com.evlavan.core.views.navigator.factory.HomeActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The flow's view models and the portfolio loader behind them, loaded while the activity lives. */
internal val automatedPortfolioModule = module {
    // Built on every request from the Retrofit instance bound under a qualifier name. If no
    // Retrofit is bound under that name, resolution throws.
    factory<UrlService> { get<Retrofit>(named(StringTable.decodeString(6068))).create(UrlService::class.java) }
    factory<CampaignSource> { CampaignUseCase(get(), get()) }
    // Passes the scope and the call's parameters straight to the factory, so callers of get must
    // supply those parameters.
    factory<ItemSelectionCallback> { FlagPreferencesFactory(this, it) }
    factory<Resource2> { ItemSelectionResourceFactory(this, it) }
    // The loader receives Dispatchers.IO here as the dispatcher it runs on.
    factory<Loader2> { SuspendingSourceImpl(get(), get(), Dispatchers.IO) }
    viewModel { AssetsLabelsViewModel(get()) }
    factory { AccountMapper() }
    viewModel { UiStateViewModel(get(), get()) }
}

@DraviRoDeclaration(factory = AutomatedPortfolioActivityFactory::class)
/**
 * Hosts the automated portfolio flow: the router extra picks the first screen, and the view
 * model's navigation events are performed by [NavEventCollector].
 */
class AutomatedPortfolioActivity : AuthGateActivity() {

    /**
     * Resolved lazily from Koin on first access. That access happens inside the LaunchedEffect,
     * after loadModule has run in onCreate.
     */
    private val viewModel: AssetsLabelsViewModel by viewModel()

    /**
     * Set during composition and read by getNavController. It is null until setContent has
     * composed.
     */
    private var navController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading first removes definitions an earlier instance may have left loaded, so loading
        // again does not clash with them.
        unloadModule(automatedPortfolioModule)
        loadModule(automatedPortfolioModule)
        setContent {
            AppTheme.ProvideAppTheme(colors = ThemeProvider.create(BiometricHelper.isNightMode(this))) {
                val controller = rememberNavController()
                navController = controller
                // Starts on an empty destination. The real first screen is reached through the
                // router extra handled in the effect below.
                NavHost(navController = controller, startDestination = ScreenRoute.INITIAL_SCREEN.router) {
                    composable(ScreenRoute.INITIAL_SCREEN.router) {}
                    addProposalValueRoute(navigateToHome = ::finish, navigateToProductTab = ::openProductTab)
                    CoverLetterNavigation.addCoverLetterRoute(this, imageLoader, navigateToHome = ::finish)
                }
                // Keyed on Unit, so it runs once while this composition lives. The search is
                // issued first, then collect suspends for the rest of the effect's life.
                LaunchedEffect(Unit) {
                    // The extra may be absent, in which case null is passed to search.
                    viewModel.search(intent.getStringExtra(AutomatedPortfolioActivityFactory.EXTRA_ROUTER))
                    viewModel.state.collect(NavEventCollector<PortfolioNavEvent>(this@AutomatedPortfolioActivity))
                }
            }
        }
    }

    override fun onDestroy() {
        // Unloading before super pairs with the load in onCreate, so the definitions do not
        // outlive this activity.
        unloadModule(automatedPortfolioModule)
        super.onDestroy()
    }

    /** Opens the home screen on the assets tab of the automated portfolio category. */
    private fun openProductTab() {
        // With finishCaller set to true, this activity closes once home starts. The two extras
        // choose the tab by its ordinal and the product category by its key value.
        navigator.startActivityWithCallback(this, HomeActivityFactory::class, finishCaller = true) { intent ->
            intent.putExtra(StringTable.decodeString(31399), NavigationDestination.ASSETS.ordinal)
            intent.putExtra(StringTable.decodeString(31400), StringKey.AUTOMATED_PORTFOLIO.value)
        }
    }

    companion object {
        /**
         * Static entry points that give code outside the class access to the private tab opener
         * and the stored controller.
         */
        @JvmStatic
        fun onPrimaryEvent(activity: AutomatedPortfolioActivity) = activity.openProductTab()

        @JvmStatic
        fun getNavController(activity: AutomatedPortfolioActivity): NavHostController? = activity.navController

        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent = BankAccountIntents.createIntent(context)
    }
}
