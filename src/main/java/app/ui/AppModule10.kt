package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ScopeType

object AppModule10 {

/**
 * Every definition below uses ScopeType.Factory in the global context with a null qualifier. Each
 * lookup therefore builds a fresh instance, and each type here has a single unqualified binding.
 */
val module = createModule { val definitions = this
    val welcomeViewModel3Factory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeViewModel3::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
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
            ScopeType.Factory,
            emptyList()
        )
    )
    // All twelve WelcomeViewModel3 arguments are resolved from the requesting scope each time one
    // is built, so each type must be bound in some loaded module.
    definitions.declare(welcomeViewModel3Factory)
    DefinitionBinding(definitions, welcomeViewModel3Factory)
    // As a factory, each consumer receives its own StakingLiveData instead of a shared one.
    val stakingLiveDataFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            StakingLiveData::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                StakingLiveData(
                    scope.get(AuthClient::class, null, null),
                    scope.get(QuoteApi::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(stakingLiveDataFactory)
    DefinitionBinding(definitions, stakingLiveDataFactory)
    // BankInfoFlow is bound further down in this module. Being a factory, it gives every
    // AssetViewModel its own BankInfoFlow.
    val assetViewModelFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            AssetViewModel::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                AssetViewModel(
                    scope.get(FeaturesProvider2::class, null, null),
                    scope.get(UserSession::class, null, null),
                    scope.get(BankInfoFlow::class, null, null),
                    scope.get(RatioCalculator::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(assetViewModelFactory)
    DefinitionBinding(definitions, assetViewModelFactory)
    // AssetsPagerFactory is also taken by SearchViewModel, so changing its binding affects both
    // view models.
    val assetsLabelViewModelFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            AssetsLabelViewModel::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                AssetsLabelViewModel(
                    scope.get(UserSession::class, null, null),
                    scope.get(AssetsPagerFactory::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(assetsLabelViewModelFactory)
    DefinitionBinding(definitions, assetsLabelViewModelFactory)
    val cardListHolderFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            CardListHolder::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                CardListHolder(
                    scope.get(LabelRepository::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(cardListHolderFactory)
    DefinitionBinding(definitions, cardListHolderFactory)
    val searchViewModelFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            SearchViewModel::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                SearchViewModel(
                    scope.get(AssetsPagerFactory::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(searchViewModelFactory)
    DefinitionBinding(definitions, searchViewModelFactory)
    // FeaturesProvider2 is shared with WelcomeViewModel3 and AssetViewModel.
    val welcomeViewModel2Factory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeViewModel2::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                WelcomeViewModel2(
                    scope.get(FeaturesProvider2::class, null, null),
                    scope.get(AnalyticsTracker2::class, null, null),
                    scope.get(EventTracker3::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(welcomeViewModel2Factory)
    DefinitionBinding(definitions, welcomeViewModel2Factory)
    // This binding supplies the BankInfoFlow argument of AssetViewModel. Building it needs only
    // BalanceApi.
    val bankInfoFlowFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            BankInfoFlow::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                BankInfoFlow(
                    scope.get(BalanceApi::class, null, null)
                )
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(bankInfoFlowFactory)
    DefinitionBinding(definitions, bankInfoFlowFactory)
    // Lookups of the WelcomeAssetSource type yield a WelcomeAssetMapper. The cast keeps the bound type as
    // WelcomeAssetSource, which is what the first argument of WelcomeViewModel3 asks for.
    val dataSourceFactory = FactoryProvider(
        BeanDefinition(
            ScopeQualifiers.globalContext,
            WelcomeAssetSource::class,
            null,
            { scope: ScopeControlContext, params: DefinitionParameterList ->
                WelcomeAssetMapper(
                    scope.get(FeatureConfig::class, null, null)
                ) as WelcomeAssetSource
            },
            ScopeType.Factory,
            emptyList()
        )
    )
    definitions.declare(dataSourceFactory)
    DefinitionBinding(definitions, dataSourceFactory)
}
}
