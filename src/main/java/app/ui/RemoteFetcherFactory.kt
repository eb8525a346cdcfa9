/*
 * Builds a RemoteCountryConfigSource over the DataFetcher binding and exposes it as
 * CountryConfigSource. SamplePageProviderFactory supplies that DataFetcher as a
 * SamplePageProvider.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteFetcherFactory : Function2<Scope, ParametersHolder, CountryConfigSource> {

    /**
     * AppDispatchers.IO is passed as the context argument instead of being resolved from scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryConfigSource =
        RemoteCountryConfigSource(
            source = scope.get<DataFetcher>(
                clazz = DataFetcher::class,
                qualifier = null,
                parameters = null
            ),
            context = AppDispatchers.IO
        )
}
