/*
 * Builds a TradeSyncSource from AccountApi instead of UserApi2 and exposes it as a
 * TradeSyncFetcher.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TradeSyncSourceFactory : Lambda<TradeSyncFetcher>(2), Function2<Scope, ParametersHolder, TradeSyncFetcher> {
    /**
     * If the scope cannot supply an AccountApi, the failure from scope.get propagates out of
     * invoke.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): TradeSyncFetcher =
        TradeSyncSource(scope.get(AccountApi::class, null, null))
}
