/*
 * A Koin definition function that builds the CashOutLimitSource binding by wrapping the resolved
 * CashOutApi in a CashOutLimitCollector.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The 2 passed to Lambda is its arity, matching invoke's two parameters.
 */
public object CashOutLimitCollectorFactory : Lambda<CashOutLimitSource>(2), Function2<Scope, ParametersHolder, CashOutLimitSource> {
    /**
     * A new CashOutLimitCollector per invoke, built from CashOutApi alone.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): CashOutLimitSource =
        CashOutLimitCollector(scope.get(CashOutApi::class, null, null))
}
