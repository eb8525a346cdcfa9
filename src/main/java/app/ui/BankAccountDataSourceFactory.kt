package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object BankAccountDataSourceFactory : Lambda<BankAccountUpdater>(2), Function2<ape, aoY, BankAccountUpdater> {
    /**
     * Arguments are positional: api, String, then SessionIdProvider, matching
     * BankAccountDataSource's constructor order.
     */
    public override fun invoke(scope: ape, holder: aoY): BankAccountUpdater =
        BankAccountDataSource(scope.get(BankAccountRepository::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
