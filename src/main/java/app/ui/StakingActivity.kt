/*
 * Hosts an activity-scoped Koin module and a Compose navigation graph. onCreate loads the module
 * and builds the themed graph, storing the nav controller it creates. onBackPressed reads that
 * controller to decide between finishing and popping. onResume reports a screen-view event. The
 * web-view callback launches another activity with the URL as an extra. onDestroy unloads the
 * module, so the injected StakingScreenState is only resolvable between onCreate and onDestroy.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.staking.navigation.Screen
import br.com.evlavan.staking.navigation.navGraph
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(
    factory = StakingActivityFactory::class
)
/**
 * This activity hosts the staking navigation graph and keeps StakingScreenModule loaded for its lifetime.
 */
class StakingActivity : AuthGateActivity() {

    private val service: StakingScreenState by inject()

    /**
     * Assigned only inside the composition. Reading it before setContent has composed, as
     * onBackPressed does, throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replace any previously loaded instance of the module
        unloadKoinModules(StakingScreenModule)
        loadKoinModules(StakingScreenModule)
        // Koin's `by inject()` resolves lazily on first access, and service is first read inside
        // this composition, so StakingScreenModule must already be loaded by then.
        setContent {
            AppTheme.ProvideAppTheme(
                colors = ThemeProvider.create(BiometricHelper.isNightMode(this)),
            ) {
                // rememberNavController keeps one instance across recompositions, so reassigning
                // the field here does not swap controllers.
                navController = rememberNavController()
                navGraph(
                    navHostController = navController,
                    onBackPressed = this::onBackPressed,
                    imageLoader = imageLoader,
                    analytics = analyticsTracker,
                    navigateWebView = this::openWebView,
                    stakingSharedViewModel = service
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the web view reports another screen view.
        analyticsTracker.trackTimedEvent(
            eventName = Action.SCREEN_VIEW.value,
            metadata = mapOf(
                HiddenStrings.decodeString(19636) to HiddenStrings.decodeString(19637),
                HiddenStrings.decodeString(19638) to HiddenStrings.decodeString(19639)
            )
        )
    }

    override fun onBackPressed() {
        // With no back stack entry the route is null, which falls to the else branch and pops.
        val currentEntry  = navController.currentBackStackEntry
        when (currentEntry?.destination?.route){
            // Both home routes close the activity instead of popping, and super.onBackPressed is
            // never called.
            Screen.StakingHomeScreenSuccess.route -> finish()
            Screen.StakingHomeScreenError.route -> finish()
            else -> navController.popBackStack()
        }
    }

    private fun openWebView(
        url: String
    ) {
        // The second extra carries the URL handed to the web view; the first is a fixed pair.
        navigator.startActivityForClass(
            activity = this,
            kc = WebViewActivityFactory::class,
            callback = {
                putExtra(
                    HiddenStrings.decodeString(43453),
                    HiddenStrings.decodeString(43454)
                )
                putExtra(
                    HiddenStrings.decodeString(43455),
                    url
                )
            }
        )
    }

    override fun onDestroy() {
        // Unloading before super.onDestroy mirrors the load in onCreate.
        unloadKoinModules(StakingScreenModule)
        super.onDestroy()
    }

    companion object ImplicitCompanion {
        /**
         * JvmStatic exposes newIntent as a static method to Java callers.
         */
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent = Intent(context, StakingActivity::class.java)
    }
}
