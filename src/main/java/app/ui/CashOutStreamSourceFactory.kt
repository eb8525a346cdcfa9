/*
 * A Koin definition function that supplies CashOutApi3 as a CashOutStreamSource, resolving each of
 * its three constructor arguments from the scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The holder parameters are never read, and each get passes no qualifier, so the scope must hold
 * unqualified definitions of all three types.
 */
public object CashOutStreamSourceFactory : Lambda<CashOutApi3>(2), Function2<Scope, ParametersHolder, CashOutApi3> {
    /**
     * Positional order CashOutApi, String, SessionIdProvider must match CashOutStreamSource's
     * constructor.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): CashOutApi3 =
        CashOutStreamSource(scope.get(CashOutApi::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
