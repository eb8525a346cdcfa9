/*
 * Koin definition that builds a BankAccountDataSource from three scope lookups and returns it as a
 * BankAccountUpdater. The parameters holder is never read.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object BankAccountDataSourceFactory : Lambda<BankAccountUpdater>(2), Function2<Scope, ParametersHolder, BankAccountUpdater> {
    /**
     * Arguments are positional: api, String, then SessionIdProvider, matching
     * BankAccountDataSource's constructor order.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): BankAccountUpdater =
        BankAccountDataSource(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
