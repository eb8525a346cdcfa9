package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object SuspendEmitterFactory : Lambda<SuspendEmitter>(2), Function2<ape, aoY, SuspendEmitter> {
    /**
     * Returns a new SuspendEmitterImpl per call, typed as the SuspendEmitter interface.
     */
    public override fun invoke(scope: ape, holder: aoY): SuspendEmitter =
        SuspendEmitterImpl(scope.get(UserApi2::class, null, null))
}
