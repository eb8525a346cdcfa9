package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object DelegatingStateFactory : Lambda<Availability>(2), Function2<ape, aoY, Availability> {
    /**
     * Returns a new DelegatingState each time; callers depend only on Availability.
     */
    public override fun invoke(scope: ape, holder: aoY): Availability =
        DelegatingState(scope.get(UserApi2::class, null, null))
}
