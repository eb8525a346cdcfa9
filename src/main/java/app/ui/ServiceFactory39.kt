package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory39 : Lambda<BankAccountSaver2>(2), Function2<ape, aoY, BankAccountSaver2> {
    /**
     * Same three constructor arguments in the same order as BankAccountDataSourceFactory, but builds
     * BankAccountLoader2.
     */
    public override fun invoke(scope: ape, holder: aoY): BankAccountSaver2 =
        BankAccountLoader2(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
