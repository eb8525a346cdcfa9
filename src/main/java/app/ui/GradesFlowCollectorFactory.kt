/*
 * Supplies a new GradesFlowCollector, typed as EventSink, built over the UserApi2 found in the
 * scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object GradesFlowCollectorFactory : Lambda<EventSink>(2), Function2<Scope, ParametersHolder, EventSink> {
    /**
     * Nothing in the holder is read.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): EventSink =
        GradesFlowCollector(scope.get(UserApi2::class, null, null))
}
