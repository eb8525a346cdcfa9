package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object CashOutLimitCollectorFactory : Lambda<CashOutLimitCollector3>(2), Function2<ape, aoY, CashOutLimitCollector3> {
    /**
     * A new CashOutLimitCollector per invoke, built from CashOutApi alone.
     */
    public override fun invoke(scope: ape, holder: aoY): CashOutLimitCollector3 =
        CashOutLimitCollector(scope.get(CashOutApi::class, null, null))
}
