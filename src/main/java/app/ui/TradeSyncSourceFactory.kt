package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object TradeSyncSourceFactory : Lambda<TradeSyncFetcher>(2), Function2<ape, aoY, TradeSyncFetcher> {
    /**
     * TradeSyncSource takes AccountApi as its single constructor argument, built anew per call.
     */
    public override fun invoke(scope: ape, holder: aoY): TradeSyncFetcher =
        TradeSyncSource(scope.get(AccountApi::class, null, null))
}
