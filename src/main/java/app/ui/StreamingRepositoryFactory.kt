package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object StreamingRepositoryFactory : Lambda<TextEmitter>(2), Function2<ape, aoY, TextEmitter> {
    /**
     * StreamingRepository takes UserApi2 as its only argument; a new instance per call.
     */
    public override fun invoke(scope: ape, holder: aoY): TextEmitter =
        StreamingRepository(scope.get(UserApi2::class, null, null))
}
