/*
 * Builds the dependency module for the terms screen. Each block wraps a creation lambda in a
 * BeanDefinition, chooses a factory or single-instance provider, and indexes that provider under
 * its primary type. At resolution the view model pulls the terms gateway and the remote source,
 * and both share the singleton service. That service wraps a singleton auth source built from the
 * API, the request signer, a named Gson and an async runner. Declaration order does not matter,
 * because each lambda resolves its dependencies only when it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

@file:JvmName("AppModules")

package app.ui

import br.com.evlavan.shared.term.domain.model.TermConfig
import com.google.gson.Gson
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AppModules {

/**
 * No definition here sets its own qualifier or secondary types, so each one is found only by its
 * exact registered type.
 */
val module: Module = dependencyModule { moduleBuilder ->
    // Factory: gateway backed by the shared terms service
    val gatewayDefinition: (Scope, ParametersHolder) -> TermsDataSource = { scope, _ ->
        TermsRepository(scope.get(RemoteService::class, null, null))
    }
    // Factory kind means every request builds a new TermsRepository, yet all of them share the one
    // RemoteService singleton.
    val gatewaySpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        TermsDataSource::class,
        null,
        gatewayDefinition,
        Kind.Factory,
        emptyList()
    )
    val gatewayProvider = FactoryInstanceFactory(gatewaySpec)
    moduleBuilder.indexPrimaryType(gatewayProvider)
    // The returned KoinDefinition is discarded, because registration already happened through
    // indexPrimaryType.
    KoinDefinition(moduleBuilder, gatewayProvider)

    // Factory: remote source backed by the shared terms service
    val remoteSourceDefinition: (Scope, ParametersHolder) -> RemoteSource = { scope, _ ->
        DefaultTermsRemoteSource(scope.get(RemoteService::class, null, null))
    }
    val remoteSourceSpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        RemoteSource::class,
        null,
        remoteSourceDefinition,
        Kind.Factory,
        emptyList()
    )
    val remoteSourceProvider = FactoryInstanceFactory(remoteSourceSpec)
    moduleBuilder.indexPrimaryType(remoteSourceProvider)
    KoinDefinition(moduleBuilder, remoteSourceProvider)

    // Singleton: terms service
    val serviceDefinition: (Scope, ParametersHolder) -> RemoteService = { scope, _ ->
        TermsService(service = scope.get(AuthService::class, null, null))
    }
    // Singleton kind with SingleInstanceFactory yields one TermsService per container, created on
    // its first get.
    val serviceSpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        RemoteService::class,
        null,
        serviceDefinition,
        Kind.Singleton,
        emptyList()
    )
    val serviceProvider = SingleInstanceFactory(serviceSpec)
    moduleBuilder.indexPrimaryType(serviceProvider)
    // Only the singletons are passed for eager creation, since factories have no instance to build
    // ahead of a request.
    if (moduleBuilder.isCreatedAtStart()) {
        moduleBuilder.prepareForCreationAtStart(serviceProvider)
    }
    KoinDefinition(moduleBuilder, serviceProvider)

    // Singleton: data source using the API, a named Gson instance and its helpers
    val dataSourceDefinition: (Scope, ParametersHolder) -> AuthService = { scope, _ ->
        val api: TermsApi = scope.get(TermsApi::class, null, null)
        val callHandler: RequestSigner = scope.get(RequestSigner::class, null, null)
        val gsonQualifier = named(StringPool.lookup(44850))
        val gson: Gson = scope.get(Gson::class, gsonQualifier, null)
        val errorParser: AsyncRunner = scope.get(AsyncRunner::class, null, null)
        TermsRepository2(api, callHandler, gson, errorParser)
    }
    // This singleton resolves TermsApi once, so the factory-kind API is created a single time for
    // it. Gson is looked up under a StringPool-resolved name, and a missing binding fails at first
    // use.
    val dataSourceSpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        AuthService::class,
        null,
        dataSourceDefinition,
        Kind.Singleton,
        emptyList()
    )
    val dataSourceProvider = SingleInstanceFactory(dataSourceSpec)
    moduleBuilder.indexPrimaryType(dataSourceProvider)
    if (moduleBuilder.isCreatedAtStart()) {
        moduleBuilder.prepareForCreationAtStart(dataSourceProvider)
    }
    KoinDefinition(moduleBuilder, dataSourceProvider)

    // Factory: view data built from the first parameter's term config
    val viewDataDefinition: (Scope, ParametersHolder) -> TermsViewModel = { scope, params ->
        val config: TermConfig = params.elementAt(0, TermConfig::class)
        TermsViewModel(
            scope.get(TermsDataSource::class, null, null),
            scope.get(RemoteSource::class, null, null),
            scope.get(AnalyticsFacade::class, null, null),
            config
        )
    }
    // Callers must pass a TermConfig as parameter 0; without it elementAt fails and no view model
    // is built.
    val viewDataSpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        TermsViewModel::class,
        null,
        viewDataDefinition,
        Kind.Factory,
        emptyList()
    )
    val viewDataProvider = FactoryInstanceFactory(viewDataSpec)
    moduleBuilder.indexPrimaryType(viewDataProvider)
    KoinDefinition(moduleBuilder, viewDataProvider)

    // Factory: API created from the named Retrofit instance
    val apiDefinition: (Scope, ParametersHolder) -> TermsApi = { scope, _ ->
        val retrofitQualifier = named(StringPool.lookup(6067))
        scope.get<Retrofit>(Retrofit::class, retrofitQualifier, null).create(TermsApi::class.java)
    }
    // Each get creates a new Retrofit proxy for TermsApi from the Retrofit bound under a
    // StringPool-resolved name.
    val apiSpec = BeanDefinition(
        ScopeDirectory.rootQualifier(),
        TermsApi::class,
        null,
        apiDefinition,
        Kind.Factory,
        emptyList()
    )
    val apiProvider = FactoryInstanceFactory(apiSpec)
    moduleBuilder.indexPrimaryType(apiProvider)
    KoinDefinition(moduleBuilder, apiProvider)
}
}
