/*
 * Fills a Koin Module with one definition per listed type, so that the rest of the program can
 * resolve each type by its class from the root scope. A single call to invoke walks a fixed
 * sequence of entries. For each type it builds a BeanDefinition, wraps it and declares the wrapper
 * in the module. The wrapper is either a FactoryInstanceFactory, which runs the definition
 * function on every lookup, or a SingleInstanceFactory, which keeps the first instance built.
 * Singleton entries also check the module's created-at-start flag and, when it is set, queue
 * themselves to be built while Koin starts. The object keeps no state of its own, because all
 * results land in the module passed in, so it has to be applied before that module is loaded into
 * Koin.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

import br.com.calretec.heartbeat.token.Token
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Implementing the function type (Module) -> Unit lets this object stand wherever Kotlin expects a
 * Module.() -> Unit, since the two types are interchangeable, for example as the body handed to
 * Koin's module builder. It holds no fields, so it can be applied to more than one Module, and
 * each module receives its own independent set of definitions.
 */
object ServiceRegistrar : (Module) -> Unit {
    // Every definition is indexed in the module; singletons are also queued for eager creation when the module is created at start.
    override fun invoke(module: Module) {
        // Every entry uses ScopeRegistry.globalContext, a null qualifier and an empty list. With
        // no qualifier, the class is the only thing that tells entries apart, and each class
        // appears here once. No further types are passed, so each entry carries only the class
        // named. The KoinDefinition built around each entry is never stored. The declare inside
        // also runs while its argument is being built, before the handle exists.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FingerprintToggleListener::class, null, ToggleListener3Creator, Kind.Factory, emptyList())).also { module.declare(it) })
        // A factory entry. FactoryInstanceFactory calls ServiceBinding2 on every resolution of
        // Activatable, so two consumers that each ask for Activatable get separate objects and
        // share no state through them.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Activatable::class, null, ServiceBinding2, Kind.Factory, emptyList())).also { module.declare(it) })
        // The key is the class literal KycStatusSource, not the definition's name. A consumer must
        // request exactly KycStatusSource, and this entry does not match a request for any other
        // type, even one that the built object implements.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, KycStatusSource::class, null, ServiceBinding3, Kind.Factory, emptyList())).also { module.declare(it) })
        // Dispatchers is the coroutines object, which CredentialsViewModel and PinEntryViewModel take.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Dispatchers::class, null, DispatchersFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // SuspendEmitter is a factory entry, so this registration keeps no reference to the object
        // it creates. The object lives only as long as the consumer that holds it.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SuspendEmitter::class, null, SuspendEmitterFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // The fourth BeanDefinition argument is the function Koin runs, with the requesting Scope
        // and any ParametersHolder, to build the instance. For FeeLevelFetcher2 that function is
        // UserFeeLevelRepositoryFactory, and its name plays no part in lookup.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FeeLevelFetcher2::class, null, UserFeeLevelRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BalanceSource2::class, null, BalanceSource2Factory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, OrdersRepository::class, null, OrdersRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // HasCount resolves through CountAdapterFactoryDefinition. Any dependencies that this
        // definition resolves are looked up when the factory runs, not when this line executes, so
        // their declarations may come later in this method or in another loaded module.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, HasCount::class, null, CountAdapterFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, IntListener::class, null, IntListenerCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, OrderApi::class, null, OrderApiCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BalanceSource::class, null, BalanceSourceCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        // LiquidationApi here and MarketSellOrderApi and MarketBuyOrderApi on the next two lines
        // are three separate keys. Replacing the definition function or the wrapper kind for one
        // of them leaves the other two unchanged.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LiquidationApi::class, null, LiquidationRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, MarketSellOrderApi::class, null, OrderSubmitterFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, MarketBuyOrderApi::class, null, DefinitionFactory15, Kind.Factory, emptyList())).also { module.declare(it) })
        // OrderService and LimitSellOrderService on the next line are factories. A consumer that
        // needs one shared OrderService object across screens would have to keep the instance it
        // received, because this entry builds a new one per lookup.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, OrderService::class, null, DefinitionFactory16, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LimitSellOrderService::class, null, DefinitionFactory17, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StateFlowBridge::class, null, DefinitionFactory18, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ToggleHolder::class, null, DefinitionFactory19, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Resettable::class, null, DefinitionFactory20, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PortfolioActionHandler::class, null, DefinitionFactory21, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FavoriteRemovalRepository::class, null, DefinitionFactory22, Kind.Factory, emptyList())).also { module.declare(it) })
        // ActionInvoker is rebuilt on each lookup. If DefinitionFactory23 resolves singleton
        // types, each new ActionInvoker receives the same shared instances of them, while any
        // factory types it resolves are built fresh for it.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ActionInvoker::class, null, DefinitionFactory23, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Trades::class, null, DefinitionFactory24, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FavoriteStatusCheck::class, null, DefinitionFactory25, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringListener::class, null, DefinitionFactory26, Kind.Factory, emptyList())).also { module.declare(it) })
        // BankRepository's entry follows the same shape as the rest: only the class literal
        // decides which lookups it answers, and only the FactoryInstanceFactory wrapper decides
        // that each lookup builds a new object.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankRepository::class, null, BankRepositoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ProofLifeSubmitter::class, null, ProofLifeSubmitterDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PlaceUseCase::class, null, PlaceUseCaseDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, MessageSender::class, null, MessageSenderDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Preferences::class, null, PreferencesDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        // SuspendHandler2 is served by CitiesLoaderFactory. Code that needs what that function
        // builds must ask for SuspendHandler2, because that is the only class under which this
        // entry is indexed.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SuspendHandler2::class, null, CitiesLoaderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CashOutService::class, null, DefinitionFactory33, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CashOutSubmitter::class, null, DefinitionFactory34, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CashOutWriter::class, null, DefinitionFactory35, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankAccountSaver::class, null, DefinitionFactory36, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankLoader::class, null, DefinitionFactory37, Kind.Factory, emptyList())).also { module.declare(it) })
        // BankAccountUpdater, BankAccountSaver2 and BankAccountHandler are each bound to their own
        // definition function. No entry here makes one of them answer for another, so swapping one
        // function leaves the other lookups untouched.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankAccountUpdater::class, null, BankAccountDataSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankAccountSaver2::class, null, ServiceFactory39, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BankAccountHandler::class, null, BankAccountLoaderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CashOutLimitSource::class, null, CashOutLimitCollectorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CashOutApi3::class, null, CashOutStreamSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, UserReportsApi::class, null, UserReportsApiFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TextEmitter::class, null, StreamingRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Availability::class, null, DelegatingStateFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LoginStateListener::class, null, DelegatingToggleFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, OrderStatusUpdater::class, null, StatementCollectorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, EventSink::class, null, GradesFlowCollectorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, EvaluationSubmitter::class, null, EvaluationSubmitterFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringPredicate::class, null, AccessCodeValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // Each request for LogoutHandler runs LogoutHandlerFactory again, so no single
        // LogoutHandler object is shared through this registration. Any state it must keep between
        // uses has to live in something it resolves as a singleton.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LogoutHandler::class, null, LogoutHandlerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FeaturesProvider2::class, null, FeaturesProviderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FilterLabelMapper::class, null, FilterLabelMapperFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LoginApi::class, null, LoginRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AccountSummarySource::class, null, AccountSummarySourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LoginValidator::class, null, LoginValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TradeSyncFetcher::class, null, TradeSyncSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // PriceAlertRepository is bound to PasswordResetHandlerFactory. Lookups go by the class
        // literal alone, so whatever that function returns is what every request for
        // PriceAlertRepository receives.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PriceAlertRepository::class, null, PasswordResetHandlerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SessionRefresher::class, null, RefresherFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Toggleable3::class, null, Toggleable3Factory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, WebViewUrlSource2::class, null, WebViewUrlSource2Factory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Listener::class, null, ListenerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // Clock4 is a factory entry. Two calls that resolve Clock4 run Clock4Factory twice and
        // yield two distinct objects, unless that function itself returns a shared value.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Clock4::class, null, Clock4Factory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BlsService::class, null, SessionBoundServiceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ResultCallback::class, null, ResultCallbackFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ToggleListener::class, null, ToggleListenerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ExpiryCheck::class, null, ExpiryCheckFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // AttemptsCleaner is the last factory before the first singleton. None of the factory
        // entries above take the eager step, so none of them is built while Koin starts.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AttemptsCleaner::class, null, PinAttemptsCleanerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // This is the first singleton entry. SingleInstanceFactory runs AssetRepositoryFactory on
        // first need and then hands back that stored object on later lookups. The Kind.Singleton
        // in the BeanDefinition matches this wrapper, so if an entry is switched between factory
        // and singleton, the wrapper and the Kind should change together.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AssetRepository::class, null, AssetRepositoryFactory, Kind.Singleton, emptyList())).also {
            // Declaring comes first so that the definition is indexed under AssetRepository
            // whether or not the eager step below runs.
            module.declare(it)
            // isCreatedAtStart() reads the flag the module was built with, at the moment this line
            // runs. For example, a module created with createdAtStart = true puts this
            // SingleInstanceFactory into its eager set, and Koin builds AssetRepository while
            // starting. With false, nothing is queued and the first lookup builds it.
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // The entries here go back to factories. CountrySource and the entries through
        // ZipCodeService are rebuilt on each lookup, while RegisterUseCase below is shared.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CountrySource::class, null, CountrySourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BbService::class, null, DefinitionFactory71, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringMatcher::class, null, StringMatcherFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RetryPolicy::class, null, RetryPolicyFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, DocumentValidator::class, null, DocumentValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AciService::class, null, AciServiceDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RegexMatcher::class, null, RegexMatcherFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringValidator::class, null, StringValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ZipCodeService::class, null, ZipCodeServiceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // Whatever RegisterUseCase stores lasts as long as the loaded Koin application, because
        // every lookup returns the one instance that SingleInstanceFactory keeps. As a result,
        // consumers see each other's changes to it.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RegisterUseCase::class, null, RegisterUseCaseFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CitiesService::class, null, CitiesServiceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ZipCodeMapping::class, null, ZipCodeMapperFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ZipCodeValidator::class, null, ZipCodeValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // IndexPredicate is a singleton placed between factory entries. Declaration order has no
        // effect on lookup, since each class key stands on its own.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, IndexPredicate::class, null, IndexPredicateFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // AsyncStringHandler is a factory. Any work it starts belongs to the instance a consumer
        // holds, and a second lookup creates another handler rather than reaching the first.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AsyncStringHandler::class, null, AsyncStringHandlerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringCallback::class, null, PushTokenTrackerDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ProductionKeyProvider::class, null, ProductionKeyProviderFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SessionTokenRepository::class, null, SessionTokenRepositoryFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LivenessRepository::class, null, LivenessRepositoryFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        // BitmapSaver2 here and BitmapLoader on the next line are separate keys with separate
        // factory functions. Resolving one never builds or returns the other.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BitmapSaver2::class, null, Base64BitmapEncoderFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BitmapLoader::class, null, BitmapFileDecoderFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, WalletStatusSource::class, null, DocumentRepositoryFactoryDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        // From Condition through FieldWrapper, every entry is a singleton with the same
        // declare-then-queue block. In an eager module, each of these is built while Koin starts,
        // so an exception thrown by one of their definitions would surface then rather than at
        // first use.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Condition::class, null, ConditionFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BooleanCallback2::class, null, BooleanCallbackImplFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Formatter::class, null, FormatterFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Flaggable::class, null, FlagGateAdapterFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // BooleanCallback is registered apart from BooleanCallback2 above. They are different
        // classes, so they hold two independent singletons, and changing one definition does not
        // affect the other.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, BooleanCallback::class, null, VisibilityListenerFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SignupIntentionService::class, null, SignupIntentionSaverFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // OrderRequestRepo is the key for UserFeesRepositoryFactoryDefinition. Because this entry
        // is a singleton, every consumer of OrderRequestRepo shares the one object that function
        // returns.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, OrderRequestRepo::class, null, UserFeesRepositoryFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PeriodsSource::class, null, PeriodsRepositoryFactoryDefinition, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // LogWrapper is shared. If LogWrapperCreator resolves a factory type, that dependency is
        // built once with the singleton and then kept for as long as the singleton lives.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LogWrapper::class, null, LogWrapperCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FeatureGate2::class, null, FeatureGate2Creator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RefreshDelegate::class, null, RefreshDelegateCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FieldWrapper::class, null, FieldWrapperCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // CampaignFlows and RatioCalculator on the next line are factories amid singletons. Each
        // lookup gives a new instance, whatever the wrapper of the neighbouring entries.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CampaignFlows::class, null, CampaignFlowsCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RatioCalculator::class, null, RatioCalculatorCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AssetLabelRepository::class, null, AssetLabelRepositoryCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, EmailValidator::class, null, EmailValidatorCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // Token is the one type here imported from outside this package. It is keyed by its class
        // like the rest and shared as a singleton.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Token::class, null, TokenCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CaseInsensitiveMatcher::class, null, CaseInsensitiveMatcherCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AnalyticsEvent::class, null, AnalyticsEventCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // Because SessionIdProvider is a singleton, all consumers read from the same object for
        // the loaded application's lifetime. A fresh one appears only after Koin is stopped and
        // started again.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SessionIdProvider::class, null, SessionIdProviderCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, DelegatingAction::class, null, DelegatingActionCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // AssetInfoRepository and AsyncFetcher on the next line are factories between two
        // singleton runs, so they do not join the eager set even when the module is created at
        // start.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AssetInfoRepository::class, null, AssetInfoRepositoryCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AsyncFetcher::class, null, AsyncFetcherCreator, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, EmailValidator2::class, null, EmailValidator2Creator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // SessionManager is shared, so state that SessionManagerCreator's object holds is visible
        // to every consumer that resolves SessionManager from this module.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SessionManager::class, null, SessionManagerCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, StringMatcher2::class, null, StringMatcher2Creator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PrefixFilter::class, null, PrefixFilterCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SeenFlagWriter::class, null, SeenFlagWriterCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // MediaCache is held once per loaded application. Anything it caches is therefore shared
        // by every consumer and stays until Koin drops the instance.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, MediaCache::class, null, MediaCacheCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SyncTask::class, null, SyncTaskCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // AssetsPagerFactory is the class used as the key here. The object built by
        // AssetsPagerFactoryCreator is kept once, so every consumer shares a single
        // AssetsPagerFactory.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AssetsPagerFactory::class, null, AssetsPagerFactoryCreator, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, EventLogger::class, null, EventLoggerFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PendingLinkReader::class, null, PendingLinkReaderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // ViewModelHolder is declared with Kind.Factory through the plain factory wrapper. Its
        // lifetime is tied only to whatever its consumer gives it.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ViewModelHolder::class, null, ViewModelHolderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, RegisterEmailFlow::class, null, RegisterEmailFlowFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, MostValuedAssetsSource::class, null, MostValuedAssetsSourceFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, LabelRepository::class, null, LabelRepositoryFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // TickerFlowSource is a singleton. If it exposes a stream, all consumers that resolve it
        // read from the same source object.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TickerFlowSource::class, null, TickerFlowSourceFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AssetNameRepository::class, null, AssetNameRepositoryFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // AccountFetcher, ItemSource and QuoteRepository are served by
        // BalanceRepositoryImplFactory, ChargeFeeRepositoryFactory and
        // OrderPlacementRepositoryFactory. Each is reachable only through the class named in its
        // entry.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, AccountFetcher::class, null, BalanceRepositoryImplFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ItemSource::class, null, ChargeFeeRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, QuoteRepository::class, null, OrderPlacementRepositoryFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // TransferRepository and TextStreamSource below are the last singletons but two. Like the
        // others, they are queued for start only when the module's flag is set.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TransferRepository::class, null, TransferRepositoryFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TextStreamSource::class, null, TextStreamSourceFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // CodeVerifier2's entry uses ScopeRegistry.globalContext like every other entry, so it is
        // resolved from the root scope and not from any narrower scope.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, CodeVerifier2::class, null, ScopedLoaderFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SignUpCodeValidator::class, null, SignUpCodeValidatorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SharedHelper::class, null, StatusMonitorFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // PlaybackClock is bound to RetryBackoffFactory and kept as a singleton, so every consumer
        // of PlaybackClock shares one object.
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, PlaybackClock::class, null, RetryBackoffFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        KoinDefinition(module, SingleInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TimestampProvider::class, null, TimestampProviderImplFactory, Kind.Singleton, emptyList())).also {
            module.declare(it)
            if (module.isCreatedAtStart()) { module.prepareForStart(it) }
        })
        // Compare this with TimestampProvider above. Two lookups of TimestampProvider return one
        // object, while two lookups of Clock2 run TimestampSecondsClockFactory twice and return
        // two objects.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Clock2::class, null, TimestampSecondsClockFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // From here to the end, every entry is a factory, so none of them joins the module's eager
        // set even when the module is created at start.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SharedSource::class, null, SessionReadinessFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, TimestampSource::class, null, ClockSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SharedProvider::class, null, PassthroughCheckFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        // Auth is served by ForwardingFlagFactory. A consumer asking for Auth gets a new instance
        // each time.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, Auth::class, null, ForwardingFlagFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, ToggleFlowProvider::class, null, RepositoryFlowSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, SignupIntentionRepository::class, null, SignupIntentionDataSourceFactory, Kind.Factory, emptyList())).also { module.declare(it) })
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, FlagProvider::class, null, FlagProviderDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
        // This is the last entry, and invoke returns Unit once WithdrawUseCase is declared. Since
        // the KoinDefinition handles are discarded, extra bindings cannot be chained onto these
        // entries, so such a change would have to go into the BeanDefinition arguments.
        KoinDefinition(module, FactoryInstanceFactory(BeanDefinition(ScopeRegistry.globalContext, WithdrawUseCase::class, null, WithdrawUseCaseDefinition, Kind.Factory, emptyList())).also { module.declare(it) })
    }
}
