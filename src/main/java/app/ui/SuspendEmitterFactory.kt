package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object SuspendEmitterFactory : Lambda<SuspendEmitter>(2), Function2<Scope, ParametersHolder, SuspendEmitter> {
    /**
     * Returns a new SuspendEmitterImpl per call, typed as the SuspendEmitter interface.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): SuspendEmitter =
        SuspendEmitterImpl(scope.get(UserApi2::class, null, null))
}
