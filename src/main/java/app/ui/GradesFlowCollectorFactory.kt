package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object GradesFlowCollectorFactory : Lambda<EventSink>(2), Function2<ape, aoY, EventSink> {
    /**
     * Each invoke constructs a new GradesFlowCollector, exposed through its contract interface.
     */
    public override fun invoke(scope: ape, holder: aoY): EventSink =
        GradesFlowCollector(scope.get(UserApi2::class, null, null))
}
