package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactAccountLookupFactory : Function2<Scope, ParametersHolder, RemoteQueryApi> {

    /**
     * Uses the ContactDataSource that ContactRemoteDataSourceFactory builds. The IO dispatcher is
     * fixed here, not injected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteQueryApi =
        ContactAccountLookup(
            remoteSource = scope.get<ContactDataSource>(
                clazz = ContactDataSource::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = AppDispatchers.IO
        )
}
