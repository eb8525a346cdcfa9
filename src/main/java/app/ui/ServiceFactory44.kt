package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory44 : Lambda<StreamingRepositoryContract>(2), Function2<ape, aoY, StreamingRepositoryContract> {
    /**
     * StreamingRepository takes UserApi2 as its only argument; a new instance per call.
     */
    public override fun invoke(scope: ape, holder: aoY): StreamingRepositoryContract =
        StreamingRepository(scope.get(UserApi2::class, null, null))
}
