package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxSuspendMapFetcherFactory : Function2<Scope, ParametersHolder, SuspendMapFetcher> {

    /**
     * Wraps the TaxDataSource that TaxDataSourceFactory builds. The
     * dispatcher is fixed to IO.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuspendMapFetcher =
        TaxSuspendMapFetcher(
            remote = scope.get<TaxDataSource>(
                clazz = TaxDataSource::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = AppDispatchers.IO
        )
}
