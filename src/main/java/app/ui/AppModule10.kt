/*
 * Builds one Koin module of factory bindings for screen-level view models and their helpers, so
 * that asking the container for any of these types runs a lambda that resolves each constructor
 * argument from the same scope. Every binding follows one pattern: a BeanDefinition holds the type
 * and the creation lambda, a FactoryInstanceFactory wraps it, and declare registers it in the
 * module. BankInfoFlow feeds AssetViewModel and WelcomeAssetSource feeds WelcomeViewModel3, while
 * all other dependencies must be bound in other modules loaded into the same container.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModule10 {

/**
 * Every definition below uses Kind.Factory in the global context with a null qualifier. Each
 * lookup therefore builds a fresh instance, and each type here has a single unqualified binding.
 */
val module = createModule { val definitions = this
    // Arguments are positional, so the twelve scope.get calls must stay in the order of the
    // WelcomeViewModel3 constructor parameters; each call passes no parameters, and the
    // ParametersHolder handed to the lambda is ignored.
    val welcomeViewModel3Factory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeViewModel3::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                WelcomeViewModel3(
                    scope.get(WelcomeAssetSource::class, null, null),
                    scope.get(FeaturesProvider2::class, null, null),
                    scope.get(UserSession::class, null, null),
                    scope.get(LogoutHandler::class, null, null),
                    scope.get(Resettable::class, null, null),
                    scope.get(RefreshDelegate::class, null, null),
                    scope.get(DelegatingAction::class, null, null),
                    scope.get(EventLogger::class, null, null),
                    scope.get(ToggleListener::class, null, null),
                    scope.get(ExpiryCheck::class, null, null),
                    scope.get(AttemptsCleaner::class, null, null),
                    scope.get(AsyncStringHandler::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    // Registration only records the definition; WelcomeAssetSource can be declared further down
    // because these scope.get calls run only when a WelcomeViewModel3 is requested.
    definitions.declare(welcomeViewModel3Factory)
    KoinDefinition(definitions, welcomeViewModel3Factory)
    // AuthClient and QuoteApi are not bound in this module, so both must come from elsewhere in
    // the container, or requesting a StakingLiveData fails at that moment.
    val stakingLiveDataFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            StakingLiveData::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                StakingLiveData(
                    scope.get(AuthClient::class, null, null),
                    scope.get(QuoteApi::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(stakingLiveDataFactory)
    KoinDefinition(definitions, stakingLiveDataFactory)
    // AssetViewModel resolves BankInfoFlow through the factory binding below, so each
    // AssetViewModel receives its own BankInfoFlow, built around a BalanceApi resolved at that
    // time.
    val assetViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            AssetViewModel::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                AssetViewModel(
                    scope.get(FeaturesProvider2::class, null, null),
                    scope.get(UserSession::class, null, null),
                    scope.get(BankInfoFlow::class, null, null),
                    scope.get(RatioCalculator::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(assetViewModelFactory)
    KoinDefinition(definitions, assetViewModelFactory)
    // AssetsLabelViewModel and SearchViewModel both ask for AssetsPagerFactory; whether they share
    // one instance depends on how that type is bound, since it is not declared here.
    val assetsLabelViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            AssetsLabelViewModel::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                AssetsLabelViewModel(
                    scope.get(UserSession::class, null, null),
                    scope.get(AssetsPagerFactory::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(assetsLabelViewModelFactory)
    KoinDefinition(definitions, assetsLabelViewModelFactory)
    val cardListHolderFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            CardListHolder::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                CardListHolder(
                    scope.get(LabelRepository::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(cardListHolderFactory)
    KoinDefinition(definitions, cardListHolderFactory)
    val searchViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            SearchViewModel::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                SearchViewModel(
                    scope.get(AssetsPagerFactory::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(searchViewModelFactory)
    KoinDefinition(definitions, searchViewModelFactory)
    // This factory registers WelcomeHostViewModel, so lookups must use that class.
    val welcomeViewModel2Factory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeHostViewModel::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                WelcomeHostViewModel(
                    scope.get(FeaturesProvider2::class, null, null),
                    scope.get(AnalyticsFacade::class, null, null),
                    scope.get(EventTracker3::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(welcomeViewModel2Factory)
    KoinDefinition(definitions, welcomeViewModel2Factory)
    val bankInfoFlowFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            BankInfoFlow::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                BankInfoFlow(
                    scope.get(BalanceApi::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    definitions.declare(bankInfoFlowFactory)
    KoinDefinition(definitions, bankInfoFlowFactory)
    // Lookups of the WelcomeAssetSource type yield a WelcomeAssetMapper. The cast keeps the bound type as
    // WelcomeAssetSource, which is what the first argument of WelcomeViewModel3 asks for.
    val dataSourceFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeAssetSource::class,
            null,
            { scope: Scope, params: ParametersHolder ->
                WelcomeAssetMapper(
                    scope.get(FeatureConfig::class, null, null)
                ) as WelcomeAssetSource
            },
            Kind.Factory,
            emptyList()
        )
    )
    // The lookup key is the KClass in the BeanDefinition, and the secondary-type list is empty, so
    // asking the container for WelcomeAssetMapper itself finds no binding from this module.
    definitions.declare(dataSourceFactory)
    KoinDefinition(definitions, dataSourceFactory)
}
}
