package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object StatementCollectorFactory : Lambda<OrderStatusUpdater>(2), Function2<ape, aoY, OrderStatusUpdater> {
    /**
     * StatementCollector is built from StatementRepository alone; each invoke constructs a separate
     * instance.
     */
    public override fun invoke(scope: ape, holder: aoY): OrderStatusUpdater =
        StatementCollector(scope.get(StatementRepository::class, null, null))
}
