/*
 * Koin definition that resolves a BankAccountRepository, a String and a SyncRepository from the
 * scope and returns a BankAccountLoader typed as BankAccountHandler. The parameters holder is
 * ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object BankAccountLoaderFactory : Lambda<BankAccountHandler>(2), Function2<Scope, ParametersHolder, BankAccountHandler> {
    /**
     * Unlike BankAccountDataSourceFactory and 39, the third argument is SyncRepository rather than
     * SessionIdProvider.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): BankAccountHandler =
        BankAccountLoader(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SyncRepository::class, null, null))
}
