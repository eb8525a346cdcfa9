package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object StatementCollectorFactory : Lambda<OrderStatusUpdater>(2), Function2<ape, aoY, OrderStatusUpdater> {
    /**
     * StatementCollector is built from StatementApi2 alone; each invoke constructs a separate
     * instance.
     */
    public override fun invoke(scope: ape, holder: aoY): OrderStatusUpdater =
        StatementCollector(scope.get(StatementApi2::class, null, null))
}
