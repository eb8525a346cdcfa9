/*
 * Builds the app's Koin dependency module from two launch-time values, registering request
 * interceptors, APIs, repositories, data sources and preference stores. isDebug reaches only the
 * debug logger definition and versionName only the versioned session definition; no other entry
 * takes an argument here. An entry made with single yields one shared instance per container,
 * while a factory entry builds a new instance on every lookup. Instances are created when they are
 * first looked up, not while this function runs, so the order of entries is not the order of
 * construction.
 */
@file:JvmName("AppModules2")

package app.ui

import org.koin.core.module.Module
import retrofit2.Retrofit

/**
 * Both arguments are captured by value into definition objects when the module is built, so other
 * values need a newly built module; a running container keeps the ones it started with.
 */
fun createAppModule(isDebug: Boolean, versionName: String): Module = createModule {
    // All five interceptors are bound as RequestInterceptor, so these keys are the only thing
    // telling them apart. Two entries with equal keys would collide.
    // Each definition returns the RequestInterceptor interface, so a lookup must ask for
    // RequestInterceptor plus this key.
    single(namedKey(StringTable.decodeString(24167)), definition = DebugLoggerDefinition(isDebug))

    single(namedKey(StringTable.decodeString(24168)), definition = UserSessionServiceDefinition)

    single(namedKey(StringTable.decodeString(24169)), definition = VersionedSessionDefinition(versionName))

    single(namedKey(StringTable.decodeString(24170)), definition = NetworkSessionDefinition)

    single(namedKey(StringTable.decodeString(24171)), definition = UserAccessDefinition)

    // This entry is unqualified, so it is found by its type alone, unlike the five keyed
    // interceptors above.
    single(definition = NetworkSessionFactory)

    // get() is resolved from the constructor parameter's type, so the container needs an
    // unqualified definition of that type; a definition registered only under a key will not
    // match.
    single { RequestSigner(get()) }

    // As a factory, each caller gets its own repository, so any state it holds is not shared
    // between callers.
    factory(definition = StakingWithdrawRepositoryFactory)

    // As a single, one AssetPriceSource serves every caller for the life of the container, so any
    // state it keeps is seen by all of them.
    single { AssetPriceSource() }

    single(definition = AssetApiFactory)

    single(definition = BankRemoteDataSourceFactory)

    single(definition = BankAccountRepositoryFactory)

    single(definition = CampaignRepositoryImplFactory)

    single(definition = RetrofitApiDefinition41)

    single(definition = LiquidationServiceImplFactory)

    single(definition = AuthDataSourceDefinition)

    single(definition = OrderRepositoryFactory)

    single(definition = SessionStoreDefinition)

    single(definition = PortfolioSourceDefinition)

    single(definition = VerificationSourceDefinition)

    single(definition = SignupRepositoryImplFactory)

    single(definition = SignupRenewServiceDefinition)

    single(definition = StatementRepositoryFactory)

    single(definition = TradeOrderApiFactory)

    single(definition = FeeLevelSourceImplFactory)

    single(definition = UserRepositoryImplDefinition)

    factory(definition = UserInfoRepositoryDefinition)

    single(definition = AccountApiDefinition)

    single(definition = KycApiDefinition)

    single(definition = SessionLabelRepositoryFactory)

    single(definition = AggregateServiceDefinition)

    single { AccountSettings() }

    single(definition = CompositeRepositoryDefinition)

    single(definition = StorageBackedDefinition)

    single(definition = GsonServiceDefinition)

    single(definition = GsonRepositoryDefinition)

    single(definition = ServiceWrapperDefinition)

    factory(definition = AuthApiDefinition)

    factory(definition = MarketApiDefinition)

    factory(definition = PrivateTradeServiceDefinition)

    factory(definition = BankApiDefinition)

    factory(definition = LocaleProviderDefinition)

    factory(definition = CashOutRepositoryFactory)

    factory(definition = RetrofitApiDefinition42)

    factory(definition = RetrofitApiDefinition43)

    factory(definition = RetrofitApiDefinition44)

    factory(definition = TradeApiDefinition)

    factory(definition = LiquidationServiceDefinition)

    factory(definition = WalletRepositoryDefinition)

    factory(definition = AssetLabelApiDefinition)

    factory(definition = AddressServiceDefinition)

    factory(definition = LivenessApiFactory)

    factory(definition = SignupAddressApiFactory)

    factory(definition = CampaignApiFactory)

    factory(definition = SessionAssetsApiFactory)

    factory(definition = PushSyncApiFactory)

    single(definition = StakingServiceFactory)

    single(definition = MarketplaceApiFactory)

    factory(definition = MarketRepositoryFactory)

    factory(definition = MarketplaceCryptoApiFactory)

    factory(definition = UserPreferenceApiFactory)

    factory(definition = AddressRepositoryFactory)

    factory(definition = KnockApiFactory)

    single(definition = ContextHolderFactory62)

    single(definition = UserSessionPrefsFactory)

    single(definition = StringSetPreferencesFactory)

    single(definition = OnboardingPrefsFactory)

    single(definition = WalletServiceFactory)

    single(definition = DismissedStoreFactory)

    single(definition = TimestampedPrefsFactory)

    factory(definition = AssetRemoteDataSourceFactory)

    factory(definition = CompositeFactory70)

    // The explicit type argument binds the entry as In1888Service, so lookups must ask for that
    // interface; asking for In1888Repository directly will not find it.
    factory<In1888Service> { In1888Repository(get()) }

    factory(definition = TradeApiServiceFactory)

    factory(definition = PortfolioFetcherFactory)

    factory(definition = KycRepositoryFactory)

    factory(definition = WalletInRepositoryFactory)

    factory(definition = BankAccountApiFactory)

    factory(definition = UserRepositoryFactory)

    // Each get() is resolved by the type of the matching constructor parameter, in parameter
    // order.
    factory { AuthRepository2(get(), get()) }

    factory(definition = DepositHistoryRepositoryFactory)

    // The Retrofit instance is looked up under a key, so one must be registered under that exact
    // key. Because this is a factory, every lookup calls create again and returns a new
    // DepositHistoryApi.
    factory { get<Retrofit>(namedKey(StringPool.decode(6066))).create(DepositHistoryApi::class.java) }

    factory(definition = SignupRepositoryFactory)

    factory(definition = MarketplaceRepositoryFactory)

    // The PIX repositories. The holders are single, so a value one screen keeps is read by the next.
    factory(definition = PixRepositoryImplFactory)
    single(definition = ListenerHolderFactory)
    single(definition = FilterStateHolderFactory)
    single(definition = DepositInfoHolderFactory)
    // From here to the end every entry is a factory, so each injection receives a new instance; in
    // this group only the three holders above are shared.
    factory(definition = RemoteFetcherFactory)
    factory(definition = PixRepositoryFactory)
    factory(definition = PixKeyRepositoryFactory)
    factory(definition = ApiServiceLoader)
    factory(definition = PixKeyRepositoryImplFactory)
    factory(definition = ApiRepositoryFactory)
    factory(definition = ApiServiceScanner)
    factory(definition = ApiServiceBinder)
    factory(definition = ApiServiceRegistrar)
    factory(definition = ApiServiceMapper)
    factory(definition = TaxDataSourceFactory)
    factory(definition = TaxSuspendMapFetcherFactory)
    factory(definition = ContactRemoteDataSourceFactory)
    factory(definition = ContactAccountLookupFactory)
}
