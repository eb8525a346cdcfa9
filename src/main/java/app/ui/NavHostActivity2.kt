/*
 * Hosts a Compose navigation graph and turns view-model output into navigation, external activity
 * launches, snackbars and activity results. onCreate builds the graph and wires each graph
 * callback to a private method. That method either moves navController directly or calls a view
 * model. Once composition starts, three observers are attached: the ProofLife view model's events,
 * the entry view model's LiveData state and the deactivation view model's events. Liveness capture
 * runs in a separate activity through resultLauncher, and its result code is fed back into the
 * view models. navController is a lateinit field assigned during composition, so every navigating
 * path relies on composition having run first.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.core.views.navigator.factory.ProofLifeActivityFactory
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.prooflife.ProofLifeStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * The view models and the graph read intent extras lazily, so the launching intent must carry the
 * CameFrom serializable extra before sheetViewModel is first touched or the graph is built.
 */
@DraviRoDeclaration(factory = TokenActivityFactory::class)
class NavHostActivity2 : BaseActivity() {

    /**
     * Assigned inside setContent on each recomposition of the theme block; rememberNavController
     * keeps returning the same controller, and any use before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    // ViewModels obtidos via closure deferida (by lazy)
    private val sheetViewModel: EntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Runs once, on first access during composition: Koin resolves EntryViewModel with two
        // constructor parameters read from the launching intent, first the boolean extra and then
        // the CameFrom extra.
        getViewModel<EntryViewModel> {
            parametersOf(hasProofLifeExtra(), getCameFromExtra())
        }
    }

    /**
     * This and the other view models use the same unsynchronised lookup; LazyThreadSafetyMode.NONE
     * holds up only because every access happens on the main thread.
     */
    private val proofLifeViewModel: ProofLifeSessionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProofLifeSessionViewModel>()
    }

    private val kycViewModel: TradeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TradeViewModel>()
    }

    private val settingsViewModel: AuthyDeactivationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthyDeactivationViewModel>()
    }

    // Callback para controlar visibilidade do bottom sheet
    private var sheetVisibilityCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; every result, including a cancellation, is
     * routed to handleActivityResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme.ProvideAppTheme(ThemeProvider.themeFor(BiometricHelper.isNightMode(this))) {
                navController = rememberNavController()

                // Most graph callbacks either navigate directly or call a view model method, and
                // the observers below react to whatever state or event that call produces.
                SecurityNavGraph.buildNavHost(
                    navHostController = navController,
                    analytics = analyticsTracker(),
                    navigateWebView = { route -> startSettingsLoad(route) },
                    onBackPressed = { onBackPressed() },
                    onUserCanceled = { dismissSheet() },
                    onTryAgain = { retryProofLife() },
                    onContinue = { startProofLifeWithExtra() },
                    onFinish = { expandSheet() },
                    onContactSupport = { collapseSheet() },
                    onGoToKycPressed = { loadSheetContent() },
                    viewModelTopaz = proofLifeViewModel,
                    howToActivateScreenViewModel = kycViewModel,
                    cameFrom = getCameFromExtra(),
                    goToRegisterEmbedTokenScreen = { route -> openRoute(route) },
                    goToHowToChangeDeviceScreen = { openSupportScreen() },
                    onPopBackStack = { popBackStack() },
                    goToHowToActivateDeviceScreen = { openKycIntro() },
                    goToHowToDeactivateDeviceScreen = { openKycConfirmation() },
                    onCopyCode = { message -> showErrorSnackbar(message) },
                    onNavigateToSuccess = { showSuccessSnackbar() },
                    onInvalidTwoStepInvalidCode = { showFailureAndNavigate() },
                    goToVerify2faScreen = { first, second -> openDeepLink(first, second) }
                )

                renderBottomSheetContent()
                // Called from composition, so it runs again whenever this block recomposes rather
                // than once per lifecycle resume.
                sheetViewModel.onResume()

                // The observers are registered from the composition, after navController is assigned.
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) starts once for as long as this composition stays, so
                    // recomposition does not register duplicate observers; it runs on the main
                    // thread, which LiveData.observe in observeViewState requires.
                    observeViewState()
                    observeNavigationEffects()
                    observeExternalEvents()
                }
            }
        }
    }

    /**
     * Collects in lifecycleScope, so collection lasts until the activity is destroyed and keeps
     * running while it is stopped; each event maps to one navigation, launch, snackbar or finish.
     */
    private fun observeNavigationEffects() {
        proofLifeViewModel.events
            .onEach { navigationEffect ->
                when (navigationEffect) {
                    is StartProofLife -> {
                        // createActivityIntent may return null, and in that case the event is
                        // dropped with no feedback to the user.
                        val intentProofLife = activityNavigator().createActivityIntent(this, ProofLifeActivityFactory::class)
                        if (intentProofLife != null) {
                            intentProofLife.putExtra(
                                StringTable.decodeString(47380),
                                proofLifeViewModel.sessionToken
                            )
                            // The outcome of the launched activity returns through resultLauncher
                            // to handleActivityResult.
                            resultLauncher.launch(intentProofLife)
                        }
                    }
                    is TokenVerifiedEvent -> {
                        navController.navigate(TaggedEmptyState.route + StringTable.decodeString(47382))
                    }
                    is AuthResultEvent -> {
                        // Appends the enum name of the event content to the route, so the graph
                        // must accept that name as a route argument.
                        navController.navigate(
                            TaggedEmptyState.route + StringTable.decodeString(47383) + navigationEffect.content.name
                        )
                    }
                    is StatusRetriesExhausted -> {
                        // requireViewById throws if android.R.id.content is absent; the snackbar
                        // factory may return null, hence the safe call before show.
                        val parent = requireViewById<View>(android.R.id.content)
                        ThemedSnackbar.show(
                            view = parent,
                            message = resources.getString(AlertStrings.genericError)
                        )?.show()
                    }
                    is CpfSubmitted -> {
                        navController.navigate(EmptyItem.route)
                    }
                    is IdleState49 -> {
                        navController.navigate(ErrorState7.route)
                    }
                    is NoCardType -> {
                        val parent = requireViewById<View>(android.R.id.content)
                        ThemedSnackbar.show(
                            view = parent,
                            message = resources.getString(AlertStrings.genericError)
                        )?.show()
                        // Unlike StatusRetriesExhausted, this case ends the activity straight
                        // after showing the snackbar.
                        finish()
                    }
                    is DoneState -> {
                        navController.navigate(
                            TaggedEmptyState.route + StringTable.decodeString(47386)
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Observed with the activity as LifecycleOwner, so states arrive only while it is at least
     * STARTED, and the latest state is delivered again when it becomes active.
     */
    private fun observeViewState() {
        sheetViewModel.uiState.observe(
            this,
            Observer { viewState ->
                when (viewState) {
                    is MenuOption -> {
                        // The route URL is built from the state's screen name, CPF and KYC
                        // flag. The graph must declare matching arguments.
                        navController.navigate(
                            KycAlert(viewState.screen.name, viewState.cpf, viewState.kycBlocked).buildMessage()
                        )
                    }
                    is OpenKycScreenState -> {
                        // The empty lambda adds no extras, and this activity finishes at once so
                        // the KYC activity takes its place.
                        activityNavigator().startActivityWithCallback(this, KYCActivityFactory::class) {}
                        finish()
                    }
                    is ResumeState -> {
                        navController.navigate(Landing.route)
                    }
                    is DismissState -> {
                        // This only shows the sheet; it is hidden from the sheet's own continue
                        // button in renderBottomSheetContent.
                        sheetVisibilityCallback?.invoke(true)
                    }
                    is DismissAction2 -> {
                        // Each finishing state sets its own result code (1101, 200 with the token,
                        // 500 or RESULT_OK), so the caller can tell the outcomes apart.
                        setResult(1101)
                        finish()
                    }
                    is EmbeddedBackPressed -> {
                        finish()
                    }
                    is EmptyViewState -> {
                        activityNavigator().startActivityWithCallback(this, WebViewActivityFactory::class) { intent ->
                            intent.putExtra(StringTable.decodeString(28932), StringTable.decodeString(28933))
                            intent.putExtra(StringTable.decodeString(28934), resources.getString(AlertStrings.webViewTitle))
                        }
                    }
                    is IdleScreen -> {
                        navController.navigate(DefaultItem2.route)
                    }
                    is TokenResultState -> {
                        val resultIntent = Intent().apply {
                            putExtra(StringTable.decodeString(40425), viewState.token)
                            // The second extra is copied over only when the launching intent
                            // carried it.
                            getResultExtraString()?.let { putExtra(StringTable.decodeString(40426), it) }
                        }
                        setResult(200, resultIntent)
                        finish()
                    }
                    is ReadyState3 -> {
                        setResult(500)
                        finish()
                    }
                    is DoneState -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    is TwoFactorBannerState -> {
                        navController.navigate(
                            BannerState(
                                cpfCnpj = viewState.cpf,
                                state2faScreen = viewState.state2faScreen,
                                bannerEnabled = viewState.bannerEnabled
                            ).render()
                        )
                    }
                    is AuthyState -> {
                        navController.navigate(
                            StateCpfQuery(viewState.mode.name, viewState.cpf).buildUrl()
                        )
                    }
                }
            }
        )
    }


    private fun observeExternalEvents() {
        settingsViewModel.events
            .onEach { externalEvent ->
                when (externalEvent) {
                    is OpenUrl -> {
                        // OpenUrl is the only event handled here; the URL from the event goes into
                        // the intent next to a fixed extra pair.
                        activityNavigator().startActivityWithCallback(this, WebViewActivityFactory::class) { intent ->
                            intent.putExtra(StringTable.decodeString(45542), StringTable.decodeString(45543))
                            intent.putExtra(StringTable.decodeString(45544), externalEvent.url)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun openRoute(route: String) {
        // Logs a screen view with fixed parameters, then reuses the KycAlert route with the
        // received string as cpfCnpj and goToKyc set to false.
        TrackingDefaults.logScreen(
            analyticsTracker = analyticsTracker(),
            screenName = Action.SCREEN_VIEW.value,
            parameters = mapOf(
                StringTable.decodeString(41377) to StringTable.decodeString(41378),
                StringTable.decodeString(41379) to StringTable.decodeString(41380)
            )
        )

        navController.navigate(
            KycAlert(
                alert = StringTable.decodeString(41382),
                cpfCnpj = route,
                goToKyc = false
            ).buildMessage()
        )
    }

    private fun openSupportScreen() {
        navController.navigate(NoneSelection.route)
    }

    private fun dismissSheet() {
        sheetViewModel.showEmpty()
    }

    /**
     * Back presses go to the view model instead of popping the stack; the states it then emits,
     * such as EmbeddedBackPressed or DismissAction2, decide whether the activity finishes.
     */
    override fun onBackPressed() {
        sheetViewModel.onBackPressed()
    }

    private fun expandSheet() {
        sheetViewModel.showSuccess()
    }

    private fun collapseSheet() {
        sheetViewModel.showHome()
    }

    private fun retryProofLife() {
        proofLifeViewModel.resubmitCpf()
    }

    private fun startProofLifeWithExtra() {
        // Falls back to a fixed default when the start-route extra is missing, so setCpf never
        // receives null.
        proofLifeViewModel.setCpf(getStartRouteExtra())
    }

    private fun loadSheetContent() {
        sheetViewModel.showWelcome()
    }

    private fun popBackStack() {
        // popBackStack returns false and does nothing when there is no entry to pop; the result is
        // ignored.
        navController.popBackStack()
    }

    private fun openKycIntro() {
        navController.navigate(HowToActivateDestinations.route)
    }

    private fun openKycConfirmation() {
        navController.navigate(KycConfirmation.route)
    }

    private fun openDeepLink(url: String, message: String) {
        navController.navigate(
            StateCpfQuery(message, url).buildUrl()
        )
    }

    private fun showErrorSnackbar(message: String) {
        // Copies the given text to the clipboard and then shows a fixed copied-to-clipboard
        // message, not the text itself.
        copyToClipboard(this, message)

        val parent = requireViewById<View>(android.R.id.content)
        ActionSnackbar.create(
            anchorView = parent,
            message = resources.getString(AlertStrings.copiedToClipboard),
            gravity = 48
        )?.show()
    }

    private fun showFailureAndNavigate() {
        TrackingDefaults.logScreen(
            analyticsTracker = analyticsTracker(),
            screenName = Action.SCREEN_VIEW.value,
            parameters = mapOf(
                StringTable.decodeString(41395) to StringTable.decodeString(41396),
                StringTable.decodeString(41397) to StringTable.decodeString(41398),
                StringTable.decodeString(41399) to StringTable.decodeString(41400)
            )
        )

        // Built once and used both as the destination and as the popUpTo target.
        val sheetRoute = StateCpfQuery(
            StringTable.decodeString(41401),
            StringTable.decodeString(41402)
        ).buildUrl()

        // launchSingleTop keeps a second copy from being pushed on top, and the non-inclusive
        // popUpTo clears destinations above an existing entry for this route, so repeated failures
        // leave a single copy.
        navController.navigate(sheetRoute) {
            launchSingleTop = true
            popUpTo(sheetRoute)
        }

        val parent = requireViewById<View>(android.R.id.content)
        ActionSnackbar.create(
            anchorView = parent,
            message = resources.getString(AlertStrings.failureMessage),
            gravity = 48
        )?.show()
    }

    private fun showSuccessSnackbar() {
        TrackingDefaults.logScreen(
            analyticsTracker = analyticsTracker(),
            screenName = Action.SCREEN_VIEW.value,
            parameters = mapOf(
                StringTable.decodeString(41387) to StringTable.decodeString(41388),
                StringTable.decodeString(41389) to StringTable.decodeString(41390),
                StringTable.decodeString(41391) to StringTable.decodeString(41392)
            )
        )

        val parent = requireViewById<View>(android.R.id.content)
        ThemedSnackbar.show(
            view = parent,
            message = resources.getString(AlertStrings.successMessage),
            gravity = 48
        )?.show()
    }

    private fun startSettingsLoad(route: String) {
        settingsViewModel.onDeactivateAuthyClick()
    }

    private fun handleActivityResult(result: ActivityResult) {
        // fromInt maps the raw result code onto a ProofLifeStatus; cancellation and a denied
        // camera permission both reset the sheet through showEmpty, the same call onUserCanceled
        // makes.
        when (ProofLifeStatus.fromInt(result.resultCode)) {
            ProofLifeStatus.SUCCESS -> proofLifeViewModel.checkStatus()
            ProofLifeStatus.USER_CANCELED,
            ProofLifeStatus.CAMERA_PERMISSION_DENIED -> sheetViewModel.showEmpty()

            ProofLifeStatus.ERROR -> proofLifeViewModel.emitError()
            // Running out of tries ends through notifyDone rather than emitError.
            ProofLifeStatus.ERROR_FIVE_TRIES -> proofLifeViewModel.notifyDone()
        }
    }

    @Composable
    private fun renderBottomSheetContent() {
        val sheetState = rememberSheetState()
        val scope = rememberSheetScope()

        // Reassigned on every recomposition so it always captures the current sheetState and
        // scope; it is also what lets the LiveData observer show the sheet on DismissState.
        sheetVisibilityCallback = { shouldShow ->
            scope.launch {
                if (shouldShow) sheetState.show() else sheetState.hide()
            }
        }

        // ExitConfirmSheet is a modal sheet itself, so it takes the sheet state directly.
        ExitConfirmSheet(
            sheetState = sheetState,
            onContinueClick = {
                scope.launch {
                    // Invoking the callback launches a second coroutine on the same scope to hide
                    // the sheet.
                    sheetVisibilityCallback?.invoke(false)
                }
            },
            onExitClick = { finish() }
        )
    }

    // Métodos helper para extrair extras
    private fun hasProofLifeExtra() =
        intent.getBooleanExtra(StringTable.decodeString(41370), false)

    /**
     * The cast to CameFrom throws if the extra is missing or of another type; this runs while
     * resolving sheetViewModel and while building the graph, so callers must supply it.
     */
    private fun getCameFromExtra() =
        intent.getSerializableExtra(StringTable.decodeString(41368)) as CameFrom

    private fun getStartRouteExtra() =
        intent.getStringExtra(StringTable.decodeString(41371)) ?: StringTable.decodeString(41372)

    /**
     * Nullable, so TokenResultState leaves out the second result extra when this returns null.
     */
    private fun getResultExtraString(): String? =
        intent.getStringExtra(StringTable.decodeString(41373))

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            // The intent carries no extras, so callers must add the CameFrom extra before starting
            // the activity.
            return Intent(context, NavHostActivity2::class.java)
        }
    }
}
