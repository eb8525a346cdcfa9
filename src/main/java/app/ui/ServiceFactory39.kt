package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ServiceFactory39 : Lambda<BankAccountSaver2>(2), Function2<Scope, ParametersHolder, BankAccountSaver2> {
    /**
     * Same three constructor arguments in the same order as BankAccountDataSourceFactory, but builds
     * BankAccountLoader2.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): BankAccountSaver2 =
        BankAccountLoader2(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
