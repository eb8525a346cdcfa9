package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DelegatingToggleFactory : Lambda<LoginStateListener>(2), Function2<Scope, ParametersHolder, LoginStateListener> {
    /**
     * Same shape as DelegatingStateFactory: UserApi2 in, a new DelegatingToggle out per call.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LoginStateListener =
        DelegatingToggle(scope.get(UserApi2::class, null, null))
}
