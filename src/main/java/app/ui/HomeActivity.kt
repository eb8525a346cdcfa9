/*
 * Hosts the home screen. onCreate reloads servicesModule and reads the launch extras. While the
 * activity is at least STARTED, it copies the view model's home state and notification values into
 * Compose state, which setContent renders. Only a HomeScreenState draws anything: RenderContent
 * builds the top bar, the tab bar and HomeNavHost, and stores the navigation controller in
 * navController. User actions record an analytics event through viewModel.trackEvent before they
 * navigate or open a link. Results from activities started with intentLauncher and from fragments
 * reach onIntentResult and onFragmentResult. Both use navController, so they depend on
 * RenderContent having composed first.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.evlavan.core.views.navigator.factory.AutomatedPortfolioActivityFactory
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import br.com.evlavan.core.views.navigator.factory.HomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.NotificationBottomSheetFragmentFactory
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = HomeActivityFactory::class)
class HomeActivity : AuthGateActivity() {

    /**
     * Obtained lazily through Koin's viewModel delegate. The same instance supplies both state
     * flows, receives every trackEvent call and is passed to HomeNavHost.
     */
    private val viewModel: HomeActivityViewModel by viewModel()

    /**
     * Assigned only inside RenderContent. onIntentResult and onFragmentResult read it, and a
     * lateinit read before assignment throws, so they rely on a HomeScreenState having been
     * composed.
     */
    private lateinit var navController: NavHostController
    /**
     * Set from the launch extras and compared with NavigationDestination ordinals to decide
     * whether to open the assets screen after layout.
     */
    private var statementType: Int? = null
    /**
     * Asset type passed to navigateToAsset for that first navigation; falls back to a default key
     * when the extra is absent.
     */
    private var source: StringKey? = null

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. The result of the cover letter launch arrives here.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onIntentResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading before loading removes any earlier registration of servicesModule first.
        // onDestroy unloads it again, so each load is paired with one unload.
        unloadModule(servicesModule)
        loadModule(servicesModule)
        // Must run before setContent, because the LaunchedEffect in RenderContent reads
        // statementType and source.
        loadIntentExtras()
        // Starts as AbsentValue, so the screen renders nothing until the view model emits a
        // HomeScreenState.
        val uiState = mutableStateOf<BalanceMarker>(AbsentValue)
        val notificationUnreadCount = mutableStateOf(NotificationItem())
        // repeatOnLifecycle restarts both collectors each time the activity reaches STARTED and
        // cancels them when it stops, so nothing is collected while the screen is in the
        // background.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted state replaces the previous one; only HomeScreenState values
                    // change what is drawn.
                    viewModel.getHomeState().collect {
                        uiState.value = it
                    }
                }
                launch {
                    // These values are NotificationItem objects, passed to the top bar as its
                    // notification content.
                    viewModel.getSnackbarEvents().collect {
                        notificationUnreadCount.value = it
                    }
                }
            }
        }
        // fragmentResultListener is declared further down, but property initializers run during
        // construction, so it is already set when onCreate runs. The registration is tied to this
        // activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(StringTable.decodeString(31413), this, fragmentResultListener)
        setContent {
            // The palette is chosen by the night-mode result from BiometricHelper.isNightMode.
            AppTheme(palette = ThemeProvider.themeFor(BiometricHelper.isNightMode(this))) {
                // Nothing is drawn until the state is a HomeScreenState; every other state renders an
                // empty screen.
                when (val state = uiState.value) {
                    is HomeScreenState -> {
                        // state.config feeds the top bar, state.items the enabled showcases, and
                        // state.enabled the unified-statement flag used when building the tab bar
                        // items.
                        RenderContent(
                            topBarContent = state.config,
                            showcasesEnabled = state.items,
                            notificationContent = notificationUnreadCount.value,
                            isUnifiedStatementActive = state.enabled
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Unloads the module this instance loaded in onCreate before the activity is torn down.
     */
    override fun onDestroy() {
        unloadModule(servicesModule)
        super.onDestroy()
    }

    private fun loadIntentExtras() {
        // With no extras, statementType stays null. Extras without this key give 0 from
        // Bundle.getInt, which is then compared with NavigationDestination ordinals like any other
        // value.
        statementType = intent?.extras?.getInt(StringTable.decodeString(31399))
        // A missing bundle or key yields the default StringKey. For example, an activity started
        // through createIntent gets that default source and a null statementType.
        source = intent?.extras?.getString(StringTable.decodeString(31400))?.let { StringKey(it) }
            ?: StringKey(StringTable.decodeString(31401))
    }

    /**
     * Composes the home scaffold. Once its content has been laid out, it performs at most one
     * navigation to the assets screen per remembered flag, chosen by statementType.
     */
    @Composable
    fun RenderContent(
        topBarContent: HomeUserInfo,
        showcasesEnabled: List<StringKey>,
        notificationContent: NotificationItem,
        isUnifiedStatementActive: Boolean,
    ) {
        // rememberNavController returns the same controller on recomposition. Storing it in the
        // field lets result handlers outside composition navigate with it.
        navController = rememberNavController()
        // Starts false and becomes true after the first layout pass, which restarts the effect
        // below with the new key.
        val hasLoadedPortfolio = remember { mutableStateOf(false) }

        // Opens the assets screen requested by the intent once the layout has been positioned
        LaunchedEffect(hasLoadedPortfolio.value) {
            // Keyed on the flag, this runs again when the layout sets it, so the flag is read after
            // the layout has been positioned.
            if (hasLoadedPortfolio.value) {
                // Only ASSETS.ordinal triggers navigation; null or any other value does nothing.
                when (statementType) {
                    NavigationDestination.ASSETS.ordinal -> {
                        navigateToAsset(navController, assetType = source?.value)
                    }
                }
            }
        }

        // The tab bar's items are built by navItems from the same controller, so tab taps and the
        // result handlers share one controller.
        AppScaffold.scaffoldWithPadding(
            topBar = { HomeTopBarTopBar(topBarContent, notificationContent) },
            bottomBar = { AtmTabbar(atmTabbarItemUiModels = navItems(navController, isUnifiedStatementActive)) },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .onGloballyPositioned {
                            // Runs on every layout pass, but only the first change from false to
                            // true alters the LaunchedEffect key.
                            hasLoadedPortfolio.value = true
                        },
                ) {
                    // Every callback passed here tracks an analytics event through the view model
                    // before it navigates. screenViewEvent only tracks.
                    HomeNavHost(
                        controller = navController,
                        homeViewModel = viewModel,
                        navigator = navigator,
                        screenViewEvent = { navigateToShowcase(topBarContent) },
                        shortcutAction = { url, label ->
                            viewModel.trackEvent(
                                StringTable.decodeString(48338), mapOf(
                                    StringTable.decodeString(48332) to StringTable.decodeString(48333),
                                    StringTable.decodeString(48331) to label,
                                    StringTable.decodeString(48334) to StringTable.decodeString(48335),
                                    StringTable.decodeString(48336) to StringTable.decodeString(48337),
                                )
                            )
                            navigator.openLink(this@HomeActivity, url)
                        },
                        showcaseItemAction = { symbol, quote, showcase ->
                            viewModel.trackEvent(
                                StringTable.decodeString(48969), mapOf(
                                    StringTable.decodeString(48963) to (StringTable.decodeString(48962) + showcase),
                                    StringTable.decodeString(48964) to symbol,
                                    StringTable.decodeString(48965) to StringTable.decodeString(48966),
                                    StringTable.decodeString(48967) to StringTable.decodeString(48968),
                                )
                            )
                            when (showcase) {
                                // Staking showcase: starts the staking activity with no extras and
                                // no result handling.
                                StringKey.STAKING.value -> {
                                    navigator.startActivityForClass(this@HomeActivity, StakingActivityFactory::class)
                                }

                                StringKey.AUTOMATED_PORTFOLIO.value -> {
                                    // Automated portfolio showcase: the callback adds one string
                                    // extra to the intent before it starts.
                                    navigator.startActivityWithCallback(
                                        this@HomeActivity,
                                        AutomatedPortfolioActivityFactory::class
                                    ) { intent ->
                                        intent.putExtra(
                                            StringTable.decodeString(26897),
                                            StringTable.decodeString(26898)
                                        )
                                    }
                                }

                                else -> {
                                    // Every other showcase opens the cover letter flow through
                                    // intentLauncher, so its result comes back to onIntentResult.
                                    // The symbol and quote become product_id and product_name, and
                                    // origin marks it as an investment suggestion. The intent
                                    // parameter is nullable, so extras are added only when an
                                    // intent is supplied.
                                    navigator.launchActivityForResult(
                                        this@HomeActivity,
                                        intentLauncher,
                                        CoverLetterActivityFactory::class,
                                        false
                                    ) { intent ->
                                        intent?.putExtra("product_id", symbol)
                                        intent?.putExtra("product_name", quote)
                                        intent?.putExtra(
                                            "origin",
                                            CoverLetterActivityFactory.CoverLetterOrigin.INVESTMENT_SUGGESTION.value
                                        )
                                    }
                                }
                            }
                        },
                        imageLoader = imageLoader,
                        showcasesEnabled = showcasesEnabled,
                        adUnitAction = { url -> navigator.openLink(this@HomeActivity, url) }
                    )
                }
            }
        )
    }

    /**
     * Wires the four top bar actions. Each one tracks an event with its own fixed keys, then shows
     * a bottom sheet, starts an activity or opens a link.
     */
    @Composable
    private fun HomeTopBarTopBar(
        topBarContent: HomeUserInfo,
        notificationContent: NotificationItem,
    ) {
        HomeTopBar(
            userInitials = topBarContent.userInitials,
            userFirstName = topBarContent.userFirstName,
            auxiliaryText = topBarContent.auxiliaryText,
            auxiliaryCta = topBarContent.auxiliaryCta,
            onUserClick = {
                viewModel.trackEvent(
                    StringTable.decodeString(40169), mapOf(
                        StringTable.decodeString(40162) to StringTable.decodeString(40163),
                        StringTable.decodeString(40164) to StringTable.decodeString(40163),
                        StringTable.decodeString(40165) to StringTable.decodeString(40166),
                        StringTable.decodeString(40167) to StringTable.decodeString(40168),
                    )
                )
                navigator.createBottomSheet(
                    ConfigMenuBottomSheetFragmentFactory::class,
                    Bundle().apply {
                        // The config menu sheet receives the user's full name and email in its
                        // arguments, in a bundle built fresh on each click.
                        putString(StringTable.decodeString(40170), topBarContent.userFullName)
                        putString(StringTable.decodeString(40171), topBarContent.userEmail)
                    }
                ).show(supportFragmentManager, StringTable.decodeString(40172))
            },
            onSearchClick = {
                viewModel.trackEvent(
                    StringTable.decodeString(40147), mapOf(
                        StringTable.decodeString(40140) to StringTable.decodeString(40141),
                        StringTable.decodeString(40142) to StringTable.decodeString(40141),
                        StringTable.decodeString(40143) to StringTable.decodeString(40144),
                        StringTable.decodeString(40145) to StringTable.decodeString(40146),
                    )
                )
                navigator.startActivityForClass(this, SearchBarActivityFactory::class)
            },
            onNotificationsClick = {
                viewModel.trackEvent(
                    StringTable.decodeString(39878), mapOf(
                        StringTable.decodeString(39870) to StringTable.decodeString(39871),
                        StringTable.decodeString(39872) to StringTable.decodeString(39873),
                        StringTable.decodeString(39874) to StringTable.decodeString(39875),
                        StringTable.decodeString(39876) to StringTable.decodeString(39877),
                    )
                )
                navigator.createBottomSheet(NotificationBottomSheetFragmentFactory::class)
                    .show(supportFragmentManager, StringTable.decodeString(39879))
            },
            onAuxiliaryButtonClick = { url ->
                viewModel.trackEvent(
                    StringTable.decodeString(39863), mapOf(
                        StringTable.decodeString(39854) to StringTable.decodeString(39855),
                        StringTable.decodeString(39856) to StringTable.decodeString(39855),
                        StringTable.decodeString(39857) to StringTable.decodeString(39858),
                        StringTable.decodeString(39859) to StringTable.decodeString(39860),
                        StringTable.decodeString(39862) to (topBarContent.adUnitCampaign ?: StringTable.decodeString(
                            39861
                        )),
                    )
                )
                navigator.openLink(this, url)
            },
            notificationContent = notificationContent,
        )
    }

    /**
     * Only records an analytics event with the user's hash id and profile and performs no
     * navigation. It is called as HomeNavHost's screenViewEvent.
     */
    private fun navigateToShowcase(topBarContent: HomeUserInfo) {
        viewModel.trackEvent(
            action = StringTable.decodeString(48174),
            map = mapOf(
                StringTable.decodeString(48168) to topBarContent.userHashId,
                StringTable.decodeString(48169) to topBarContent.userProfile,
                StringTable.decodeString(48170) to StringTable.decodeString(48171),
                StringTable.decodeString(48172) to StringTable.decodeString(48173),
            ),
        )
    }

    /**
     * Navigates to the asset result screen only when the result is RESULT_OK, carries extras, and
     * its key equals one specific string. Cancelled results, missing extras and other keys are
     * ignored.
     */
    private fun onIntentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultKey = result.data?.extras?.getString(StringTable.decodeString(31396))

            if (resultKey != null) {
                when (resultKey) {
                    StringTable.decodeString(31397) -> {
                        navigateToAsset(navController, assetType = StringKey.ASSET_RESULT.value)
                    }
                }
            }
        }
    }

    /**
     * Ignores the request key. It is registered for a single key in onCreate, so every result it
     * receives is for that key.
     */
    private val fragmentResultListener = FragmentResultListener { _: String, bundle: Bundle ->
        onFragmentResult(bundle)
    }

    private fun onFragmentResult(bundle: Bundle) {
        // Bundle.getInt gives 0 when the key is missing, so such a bundle is handled as the
        // destination whose ordinal is 0.
        val destinationType = bundle.getInt(StringTable.decodeString(31405))
        // Unified and legacy statements each call a controller extension, and ASSETS navigates
        // without an asset type. Unmatched values are ignored.
        when (destinationType) {
            NavigationDestination.UNIFIED_STATEMENT.ordinal -> navController.navigateToAccount()
            NavigationDestination.LEGACY_STATEMENT.ordinal -> navController.navigateSingleTop()
            NavigationDestination.ASSETS.ordinal -> navigateToAsset(navController)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so loadIntentExtras leaves statementType null
         * and uses the default source.
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }
}
