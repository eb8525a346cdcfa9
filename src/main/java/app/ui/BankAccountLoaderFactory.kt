package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object BankAccountLoaderFactory : Lambda<BankAccountHandler>(2), Function2<ape, aoY, BankAccountHandler> {
    /**
     * Unlike BankAccountDataSourceFactory and 39, the third argument is SyncRepository rather than
     * SessionIdProvider.
     */
    public override fun invoke(scope: ape, holder: aoY): BankAccountHandler =
        BankAccountLoader(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SyncRepository::class, null, null))
}
