package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object CashOutStreamSourceFactory : Lambda<CashOutApi3>(2), Function2<ape, aoY, CashOutApi3> {
    /**
     * Positional order CashOutApi, String, SessionIdProvider must match CashOutStreamSource's
     * constructor.
     */
    public override fun invoke(scope: ape, holder: aoY): CashOutApi3 =
        CashOutStreamSource(scope.get(CashOutApi::class, null, null), scope.get(String::class, null, null), scope.get(SessionIdProvider::class, null, null))
}
