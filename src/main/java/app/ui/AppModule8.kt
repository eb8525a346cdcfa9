/*
 * Declares a Koin module that tells the container how to build the app's view models and the
 * helpers they depend on, resolving each constructor argument by type with get. Factory entries
 * produce a new object on every request, while single entries are created once per container and
 * then shared. HomeViewModel2 gets two helpers that both wrap the shared TlsConnectionMonitor,
 * which in turn holds AuthenticatedLoader over the Retrofit onboarding API. Lookups run only when
 * an object is requested, so the order of declarations here does not matter.
 */
@file:JvmName("AppModule8")

package app.ui

import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import zendesk.core.Zendesk
import zendesk.support.Support

object AppModule8 {

/**
 * Built once, when AppModule8 is first loaded; getModule hands back this same instance on every
 * call.
 */
private val module: Module = module {
    // If any of the twelve types asked for here has no definition in a loaded module, get throws
    // when the view model is requested, not at startup.
    factory<MainViewModel> {
        MainViewModel(
            get<SuspendEmitter>(),
            get<Visible>(),
            get<EmbedTokenRegistrationCheck>(),
            get<Dismissible>(),
            get<StateFlowBridge>(),
            get<ToggleHolder>(),
            get<PendingLinkReader>(),
            get<ViewModelHolder>(),
            get<IdResolver>(),
            get<FeatureConfig>(),
            get<SignedInUserRepository>(),
            get<AnalyticsFacade>()
        )
    }
    // TermsAcceptanceAction and ResultSource are separate objects, but both wrap the one shared
    // ConnectionController.
    factory<HomeViewModel2> {
        HomeViewModel2(
            get<PortfolioActionHandler>(),
            get<SuspendEmitter>(),
            get<TimeSource>(),
            get<TextEmitter>(),
            get<Availability>(),
            get<LoginStateListener>(),
            get<FeatureConfig>(),
            get<FeaturesProvider2>(),
            get<ResultSource>(),
            get<TermsAcceptanceAction>(),
            get<CardDataFactory>(),
            get<MediaCache>(),
            get<SeenFlagWriter>(),
            get<UserState>(),
            get<Validatable>(),
            get<Predicate>()
        )
    }
    // Callers pass the e-mail and the name via parametersOf, in this order.
    factory<AccountViewModel> { (email: String, name: String) ->
        AccountViewModel(
            email,
            name,
            get<FingerprintToggleListener>(),
            get<Activatable>(),
            get<Condition>(),
            get<BooleanCallback2>(),
            get<FeatureConfig>(),
            get<br.com.evlavan.core.session.UserSession>(),
            get<FeeLevelFetcher2>(),
            get<ToggleListener>(),
            get<Visibility>(),
            get<KycStatusSource>(),
            get<ShareService>(),
            get<ResultListener>()
        )
    }
    // The four checks after WebViewUrlSource2 are defined below, each as a thin wrapper over
    // FeatureConfig.
    factory<DepositWithdrawViewModel> {
        DepositWithdrawViewModel(
            get<BalanceSource2>(),
            get<WebViewUrlSource2>(),
            get<BooleanCheck>(),
            get<Checkable2>(),
            get<Toggleable2>(),
            get<HistoryStore>(),
            get<ResultLoader>()
        )
    }
    factory<AssetsSortViewModel> {
        AssetsSortViewModel(
            get<AssetsPagerFactory>(),
            get<Expandable>(),
            get<FeatureConfig>(),
            get<AnalyticsFacade>(),
            get<Auth>()
        )
    }
    factory<PresenterViewModel> {
        PresenterViewModel(
            get<EventSink>()
        )
    }
    factory<EvaluationViewModel> {
        EvaluationViewModel(
            get<EvaluationSubmitter>()
        )
    }
    factory<CampaignCentralViewModel> {
        CampaignCentralViewModel(
            get<CampaignFlows>()
        )
    }
    factory<LiveDataHolder> {
        LiveDataHolder(
            get<AssetLabelRepository>(),
            get<FeaturesProvider2>()
        )
    }
    // Receives the same two arguments as LiveDataHolder but is a separate binding, so the two
    // never share an instance.
    factory<HomeViewModel> {
        HomeViewModel(
            get<AssetLabelRepository>(),
            get<FeaturesProvider2>()
        )
    }
    factory<MostValuedViewModel> {
        MostValuedViewModel(
            get<MostValuedAssetsSource>()
        )
    }
    // The Boolean comes from parametersOf and goes to the constructor last, so a request without
    // that parameter cannot be resolved.
    factory<AssetSearchViewModel> { (flag: Boolean) ->
        AssetSearchViewModel(
            get<FilterLabelMapper>(),
            get<AnalyticsFacade>(),
            get<AssetsPagerFactory>(),
            get<Auth>(),
            flag
        )
    }
    factory<FixedIncomeViewModel> {
        FixedIncomeViewModel(
            get<TextStreamSource>(),
            get<FeaturesProvider2>(),
            get<AnalyticsFacade>()
        )
    }
    // Requires androidContext to have been set when Koin was started, as does every other
    // androidContext call in this module.
    factory<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    factory<Visible> {
        StateAdapter(
            get<FeatureConfig>()
        )
    }
    factory<EmbedTokenRegistrationCheck> {
        ConnectionStatusSource(
            get<Lifecycle2>()
        )
    }
    factory<Dismissible> {
        SessionStatus(
            get<Lifecycle2>()
        )
    }
    factory<SharedPreferences> {
        // A factory, so each lookup calls getSharedPreferences again with a name read from
        // StringTable at that moment.
        androidContext().getSharedPreferences(StringTable.decodeString(20874), 0)
    }
    single<OnboardingInfoApi> {
        // Only the Retrofit registered under this qualifier matches; an unqualified Retrofit
        // binding would not be used.
        get<Retrofit>(named(StringTable.decodeString(6067))).create(OnboardingInfoApi::class.java)
    }
    single<AsyncDataSource> {
        val onboardingInfoApi = get<OnboardingInfoApi>()
        val asyncRunner = get<AsyncRunner>()
        val requestSigner = get<RequestSigner>()
        // The lookup order differs from the argument order, which is runner, API, then signer.
        AuthenticatedLoader(asyncRunner, onboardingInfoApi, requestSigner)
    }
    single<SessionService> {
        FeatureFlagChecker(
            get<AnalyticsTracker>()
        )
    }
    // Because this is a single, the one OnboardingPreferences keeps the SharedPreferences it got
    // at creation, even though that binding is a factory.
    single<SheetCallbacks> {
        OnboardingPreferences(
            get<SharedPreferences>()
        )
    }
    // Shared by the TermsAcceptanceAction and ResultSource factories below, so within one
    // container all of them use the same monitor and loader.
    single<ConnectionController> {
        // The first constructor parameter keeps its default value.
        TlsConnectionMonitor(
            fetcher = get<AsyncDataSource>(),
            guard = get<SessionService>(),
            connection = get<SheetCallbacks>()
        )
    }
    factory<TermsAcceptanceAction> {
        BillingService(
            get<ConnectionController>()
        )
    }
    factory<ResultSource> {
        OrderAvailabilityCheck(
            get<ConnectionController>()
        )
    }
    factory<CardDataFactory> {
        CardDataMapper(
            get<MarketingTracker>()
        )
    }
    factory<IdResolver> { TabNameResolver() }
    // From here through Predicate, nine factories each wrap FeatureConfig in a new object bound to
    // a different interface.
    factory<BooleanCheck> {
        EnabledChecker2(
            get<FeatureConfig>()
        )
    }
    factory<Checkable2> {
        AvailabilityChecker2(
            get<FeatureConfig>()
        )
    }
    factory<Toggleable2> {
        FlagChecker(
            get<FeatureConfig>()
        )
    }
    factory<HistoryStore> {
        HistoryStoreImpl(
            get<FeatureConfig>()
        )
    }
    factory<Visibility> {
        DelegatingPredicate(
            get<FeatureConfig>()
        )
    }
    factory<Expandable> {
        EnabledChecker(
            get<FeatureConfig>()
        )
    }
    factory<ShareService> {
        ShareServiceImpl(
            get<FeatureConfig>()
        )
    }
    factory<Enableable> {
        StatusAdapter(
            get<FeatureConfig>()
        )
    }
    factory<Predicate> {
        SupportServiceImpl(
            get<FeatureConfig>()
        )
    }
    // A single, so one support manager, built from the application context and the two SDK
    // INSTANCE objects, is shared by each AccountViewModel.
    single<ResultListener> {
        ZendeskSupportManager(
            androidContext(),
            Zendesk.INSTANCE,
            Support.INSTANCE
        )
    }
}

fun getModule(): Module {
    return module
}

// Calling this only forces the module above to be initialized.
fun init() {
}
}
