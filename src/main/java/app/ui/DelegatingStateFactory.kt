package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DelegatingStateFactory : Lambda<Availability>(2), Function2<Scope, ParametersHolder, Availability> {
    /**
     * Returns a new DelegatingState each time; callers depend only on Availability.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): Availability =
        DelegatingState(scope.get(UserApi2::class, null, null))
}
