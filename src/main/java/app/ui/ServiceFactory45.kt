package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory45 : Lambda<DelegatingStateContract>(2), Function2<ape, aoY, DelegatingStateContract> {
    /**
     * Returns a new DelegatingState each time; callers depend only on DelegatingStateContract.
     */
    public override fun invoke(scope: ape, holder: aoY): DelegatingStateContract =
        DelegatingState(scope.get(UserApi2::class, null, null))
}
