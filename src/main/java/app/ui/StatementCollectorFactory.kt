package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object StatementCollectorFactory : Lambda<OrderStatusUpdater>(2), Function2<Scope, ParametersHolder, OrderStatusUpdater> {
    /**
     * StatementCollector is built from StatementRepository alone; each invoke constructs a separate
     * instance.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): OrderStatusUpdater =
        StatementCollector(scope.get(StatementRepository::class, null, null))
}
