@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

@file:JvmName("AppModules")

package app.ui

import br.com.evlavan.shared.term.domain.model.TermConfig
import com.google.gson.Gson
import retrofit2.Retrofit

object AppModules {

/**
 * Every lookup runs inside a definition lambda, only when an instance is requested, so the service
 * can depend on the data source registered further down.
 */
val module: DependencyModule = dependencyModule { moduleBuilder ->
    // Factory: gateway backed by the shared terms service
    val gatewayDefinition: (DependencyScope, DefinitionParameters) -> TermsGateway0 = { scope, _ ->
        DefaultTermsGateway(scope.get(TermsService0::class, null, null))
    }
    val gatewaySpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        TermsGateway0::class,
        null,
        gatewayDefinition,
        DefinitionKind.Factory,
        emptyList()
    )
    // Each request builds a new gateway, but all of them share the one singleton terms service.
    val gatewayProvider = FactoryInstanceProvider(gatewaySpec)
    // Indexing under the declared interface type is what lets scope.get find this provider by that
    // class.
    moduleBuilder.indexPrimaryType(gatewayProvider)
    DefinitionHandle(moduleBuilder, gatewayProvider)

    // Factory: remote source backed by the shared terms service
    val remoteSourceDefinition: (DependencyScope, DefinitionParameters) -> TermsRemoteSource0 = { scope, _ ->
        DefaultTermsRemoteSource(scope.get(TermsService0::class, null, null))
    }
    val remoteSourceSpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        TermsRemoteSource0::class,
        null,
        remoteSourceDefinition,
        DefinitionKind.Factory,
        emptyList()
    )
    val remoteSourceProvider = FactoryInstanceProvider(remoteSourceSpec)
    moduleBuilder.indexPrimaryType(remoteSourceProvider)
    DefinitionHandle(moduleBuilder, remoteSourceProvider)

    // Singleton: terms service
    val serviceDefinition: (DependencyScope, DefinitionParameters) -> TermsService0 = { scope, _ ->
        DefaultTermsService(dataSource = scope.get(AuthRemoteDataSource0::class, null, null))
    }
    val serviceSpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        TermsService0::class,
        null,
        serviceDefinition,
        DefinitionKind.Singleton,
        emptyList()
    )
    val serviceProvider = SingletonInstanceProvider(serviceSpec)
    moduleBuilder.indexPrimaryType(serviceProvider)
    // Singletons are queued for eager creation only when the module is flagged created-at-start;
    // otherwise the first request builds them.
    if (moduleBuilder.isCreatedAtStart()) {
        moduleBuilder.prepareForCreationAtStart(serviceProvider)
    }
    DefinitionHandle(moduleBuilder, serviceProvider)

    // Singleton: data source using the API, a named Gson instance and its helpers
    val dataSourceDefinition: (DependencyScope, DefinitionParameters) -> AuthRemoteDataSource0 = { scope, _ ->
        val api: TermsRemoteDataSource0 = scope.get(TermsRemoteDataSource0::class, null, null)
        val callHandler: ApiCallHandler = scope.get(ApiCallHandler::class, null, null)
        val gsonQualifier = qualifierNamed(StringPool.lookup(44850))
        val gson: Gson = scope.get(Gson::class, gsonQualifier, null)
        val errorParser: ErrorParser = scope.get(ErrorParser::class, null, null)
        DefaultAuthRemoteDataSource(api, callHandler, gson, errorParser)
    }
    // Resolving this needs a Gson bound under the looked-up name; an unnamed Gson binding does not
    // satisfy it.
    val dataSourceSpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        AuthRemoteDataSource0::class,
        null,
        dataSourceDefinition,
        DefinitionKind.Singleton,
        emptyList()
    )
    val dataSourceProvider = SingletonInstanceProvider(dataSourceSpec)
    moduleBuilder.indexPrimaryType(dataSourceProvider)
    if (moduleBuilder.isCreatedAtStart()) {
        moduleBuilder.prepareForCreationAtStart(dataSourceProvider)
    }
    DefinitionHandle(moduleBuilder, dataSourceProvider)

    // Factory: view data built from the first parameter's term config
    val viewDataDefinition: (DependencyScope, DefinitionParameters) -> TermsViewData0 = { scope, params ->
        val config: TermConfig = params.elementAt(0, TermConfig::class)
        TermsViewData0(
            scope.get(TermsGateway0::class, null, null),
            scope.get(TermsRemoteSource0::class, null, null),
            scope.get(DispatcherProvider::class, null, null),
            config
        )
    }
    // Callers must pass a TermConfig as the first parameter, since the definition reads index 0
    // with no fallback.
    val viewDataSpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        TermsViewData0::class,
        null,
        viewDataDefinition,
        DefinitionKind.Factory,
        emptyList()
    )
    val viewDataProvider = FactoryInstanceProvider(viewDataSpec)
    moduleBuilder.indexPrimaryType(viewDataProvider)
    DefinitionHandle(moduleBuilder, viewDataProvider)

    // Factory: API created from the named Retrofit instance
    val apiDefinition: (DependencyScope, DefinitionParameters) -> TermsRemoteDataSource0 = { scope, _ ->
        val retrofitQualifier = qualifierNamed(StringPool.lookup(6067))
        scope.get<Retrofit>(Retrofit::class, retrofitQualifier, null).create(TermsRemoteDataSource0::class.java)
    }
    val apiSpec = DefinitionSpec(
        ScopeDirectory.rootQualifier(),
        TermsRemoteDataSource0::class,
        null,
        apiDefinition,
        DefinitionKind.Factory,
        emptyList()
    )
    // As a factory, each request calls create on the named Retrofit again and returns a new API
    // instance.
    val apiProvider = FactoryInstanceProvider(apiSpec)
    moduleBuilder.indexPrimaryType(apiProvider)
    DefinitionHandle(moduleBuilder, apiProvider)
}
}
