package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxDataSourceFactory : Function2<Scope, ParametersHolder, TaxDataSource> {

    /**
     * The API and the request signer come from scope; the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaxDataSource =
        RemoteTaxDataSource(scope.get(), scope.get())
}
