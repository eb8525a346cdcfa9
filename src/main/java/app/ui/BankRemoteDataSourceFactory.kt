/*
 * Koin definition that builds the BankDataSource as a BankRemoteDataSource, resolving BankApi and
 * LegacyRequestSigner from the calling scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankRemoteDataSourceFactory : (Scope, ParametersHolder) -> BankDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankDataSource =
        BankRemoteDataSource(
            scope.get<BankApi>(),
            scope.get<LegacyRequestSigner>(),
        )
}
