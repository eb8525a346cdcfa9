/*
 * Supplies the DataFetcher binding as a SamplePageProvider built with no arguments, and
 * RemoteFetcherFactory consumes it.
 */
package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SamplePageProviderFactory : Function2<Scope, ParametersHolder, DataFetcher> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataFetcher =
        SamplePageProvider()
}
