@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import retrofit2.Retrofit
import org.koin.core.registry.ScopeRegistry

// Each definition is indexed under its primary type and then exposed through a handle.
val appModule = createModule {
    // Factory kind, so every resolution builds a new WalletInViewModel3 with its five dependencies
    // looked up from the root scope at that moment.
    val walletInViewModelFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            WalletInViewModel3::class,
            null,
            { _: ParameterHolder ->
                WalletInViewModel3(
                    get(AnalyticsTracker2::class, null, null),
                    get(RemoteFetcher2::class, null, null),
                    get(DataSource::class, null, null),
                    get(ApiSource::class, null, null),
                    get(AssetRepository::class, null, null)
                )
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInViewModelFactory)
    DefinitionHandle(this, walletInViewModelFactory)

    // WalletInApi is declared further down, but get runs inside the lambda at resolution time, so
    // declaration order does not matter.
    val depositLimitsRepositoryFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            DepositLimitsRepository::class,
            null,
            { _: ParameterHolder ->
                DepositLimitsRepository(get(WalletInApi::class, null, null))
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(depositLimitsRepositoryFactory)
    DefinitionHandle(this, depositLimitsRepositoryFactory)

    // Bound under the WalletInApi interface, so DepositLimitsRepository and ApiSourceImpl resolve
    // WalletInApiImpl by asking for WalletInApi.
    val walletInApiFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            WalletInApi::class,
            null,
            { _: ParameterHolder ->
                WalletInRemoteSource(
                    get(WalletInDepositApi::class, null, null),
                    get(RequestSigner2::class, null, null)
                )
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInApiFactory)
    DefinitionHandle(this, walletInApiFactory)

    // The Retrofit instance is matched by a named qualifier, so an unnamed Retrofit will not
    // satisfy it. Each resolution creates a new proxy.
    val walletInDepositApiFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            WalletInDepositApi::class,
            null,
            { _: ParameterHolder ->
                get<Retrofit>(Retrofit::class, namedKey(StringTable.decodeString(6066)), null)
                    .create(WalletInDepositApi::class.java)
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(walletInDepositApiFactory)
    DefinitionHandle(this, walletInDepositApiFactory)

    // This is the only singleton here, so one BlockchainApi proxy is shared by every
    // ResultFetcherImpl.
    val blockchainApiSingle = SingleProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            BlockchainApi::class,
            null,
            { _: ParameterHolder ->
                get<Retrofit>(Retrofit::class, namedKey(StringTable.decodeString(6067)), null)
                    .create(BlockchainApi::class.java)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    indexPrimaryType(blockchainApiSingle)
    // It is built eagerly only when the module asks for creation at start. Otherwise it is built
    // on the first get.
    if (isCreatedAtStart()) {
        prepareForCreationAtStart(blockchainApiSingle)
    }
    DefinitionHandle(this, blockchainApiSingle)

    // Resolution chain: RemoteFetcher2 and DataSource need SignupRemoteApi, which needs
    // ResultFetcher, which needs BlockchainApi.
    val resultFetcherFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            ResultFetcher::class,
            null,
            { _: ParameterHolder ->
                BlockchainConfigRepository(
                    get(BlockchainApi::class, null, null),
                    get(RequestSigner2::class, null, null),
                    get(AsyncRunner::class, null, null)
                )
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(resultFetcherFactory)
    DefinitionHandle(this, resultFetcherFactory)

    val signupRemoteApiFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            SignupRemoteApi::class,
            null,
            { _: ParameterHolder ->
                SignupRemoteApiImpl(get(ResultFetcher::class, null, null))
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(signupRemoteApiFactory)
    DefinitionHandle(this, signupRemoteApiFactory)

    val remoteFetcherFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            RemoteFetcher2::class,
            null,
            { _: ParameterHolder ->
                TransactionRepositoryImpl(get(SignupRemoteApi::class, null, null))
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(remoteFetcherFactory)
    DefinitionHandle(this, remoteFetcherFactory)

    val dataSourceFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            DataSource::class,
            null,
            { _: ParameterHolder ->
                FeeEstimateRepository(get(SignupRemoteApi::class, null, null))
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(dataSourceFactory)
    DefinitionHandle(this, dataSourceFactory)

    val apiSourceFactory = FactoryProvider(
        DefinitionSpec(
            ScopeRegistry.rootQualifier(),
            ApiSource::class,
            null,
            { _: ParameterHolder ->
                WalletInAddressRepository(get(WalletInApi::class, null, null))
            },
            DefinitionKind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(apiSourceFactory)
    DefinitionHandle(this, apiSourceFactory)
}
