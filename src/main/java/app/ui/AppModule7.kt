/*
 * Builds a Koin module that wires the wallet-in deposit feature, from Retrofit-created API
 * interfaces through remote sources and repositories up to a view model. Each binding wraps a
 * BeanDefinition in a factory instance (new object on every lookup) or a single instance (one
 * shared object), indexes it, then wraps it in a KoinDefinition handle. Dependencies are looked up
 * with get inside the lambdas, so they resolve only when an instance is built. That is why a
 * consumer can be registered before what it needs, as DepositLimitsRepository is before
 * WalletInApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.registry.ScopeRegistry

// Each definition is indexed under its primary type and then exposed through a handle.
val appModule = createModule {
    // Every resolution builds a new view model and pulls five dependencies by type with no
    // qualifier. RemoteFetcher2, DataSource and ApiSource are factories here, so each view model
    // gets fresh instances of those.
    val walletInViewModelFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            WalletInViewModel3::class,
            null,
            { _: ParametersHolder ->
                WalletInViewModel3(
                    get(AnalyticsFacade::class, null, null),
                    get(RemoteFetcher2::class, null, null),
                    get(DataSource::class, null, null),
                    get(ApiSource::class, null, null),
                    get(AssetRepository::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInViewModelFactory)
    KoinDefinition(this, walletInViewModelFactory)

    val depositLimitsRepositoryFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            DepositLimitsRepository::class,
            null,
            { _: ParametersHolder ->
                DepositLimitsRepository(get(WalletInApi::class, null, null))
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(depositLimitsRepositoryFactory)
    KoinDefinition(this, depositLimitsRepositoryFactory)

    // Callers asking for WalletInApi, namely DepositLimitsRepository and ApiSource below, receive
    // a WalletInRemoteSource.
    val walletInApiFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            WalletInApi::class,
            null,
            { _: ParametersHolder ->
                WalletInRemoteSource(
                    get(WalletInDepositApi::class, null, null),
                    get(LegacyRequestSigner::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInApiFactory)
    KoinDefinition(this, walletInApiFactory)

    // Uses the Retrofit instance registered under the named qualifier from the string table.
    // Because this is a factory, Retrofit.create runs again on each lookup and returns a new proxy
    // every time.
    val walletInDepositApiFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            WalletInDepositApi::class,
            null,
            { _: ParametersHolder ->
                get<Retrofit>(Retrofit::class, namedKey(StringTable.decodeString(6066)), null)
                    .create(WalletInDepositApi::class.java)
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInDepositApiFactory)
    KoinDefinition(this, walletInDepositApiFactory)

    // A single, so one BlockchainApi proxy is created from its own named Retrofit instance and
    // shared by every BlockchainConfigRepository built below.
    val blockchainApiSingle = SingleInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            BlockchainApi::class,
            null,
            { _: ParametersHolder ->
                get<Retrofit>(Retrofit::class, namedKey(StringTable.decodeString(6067)), null)
                    .create(BlockchainApi::class.java)
            },
            Kind.Singleton,
            emptyList()
        )
    )
    indexPrimaryType(blockchainApiSingle)
    // When the module is flagged to create at start, the single is queued to be built eagerly when
    // Koin starts; otherwise it is built on the first lookup.
    if (isCreatedAtStart()) {
        prepareForCreationAtStart(blockchainApiSingle)
    }
    KoinDefinition(this, blockchainApiSingle)

    // Requests for ResultFetcher get a BlockchainConfigRepository over the shared BlockchainApi,
    // the request signer and an async runner.
    val resultFetcherFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            ResultFetcher::class,
            null,
            { _: ParametersHolder ->
                BlockchainConfigRepository(
                    get(BlockchainApi::class, null, null),
                    get(LegacyRequestSigner::class, null, null),
                    get(AsyncRunner::class, null, null)
                )
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(resultFetcherFactory)
    KoinDefinition(this, resultFetcherFactory)

    val signupRemoteApiFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            SignupRemoteApi::class,
            null,
            { _: ParametersHolder ->
                SignupRemoteApiImpl(get(ResultFetcher::class, null, null))
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(signupRemoteApiFactory)
    KoinDefinition(this, signupRemoteApiFactory)

    // RemoteFetcher2 and DataSource below both sit on SignupRemoteApi. Each lookup therefore
    // builds a new chain down to BlockchainConfigRepository, while the BlockchainApi underneath
    // stays the same instance.
    val remoteFetcherFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            RemoteFetcher2::class,
            null,
            { _: ParametersHolder ->
                TransactionRepositoryImpl(get(SignupRemoteApi::class, null, null))
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(remoteFetcherFactory)
    KoinDefinition(this, remoteFetcherFactory)

    val dataSourceFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            DataSource::class,
            null,
            { _: ParametersHolder ->
                FeeEstimateRepository(get(SignupRemoteApi::class, null, null))
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(dataSourceFactory)
    KoinDefinition(this, dataSourceFactory)

    // ApiSource shares WalletInApi with DepositLimitsRepository, but each gets its own
    // WalletInRemoteSource because that binding is a factory.
    val apiSourceFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootQualifier(),
            ApiSource::class,
            null,
            { _: ParametersHolder ->
                WalletInAddressRepository(get(WalletInApi::class, null, null))
            },
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(apiSourceFactory)
    KoinDefinition(this, apiSourceFactory)
}
