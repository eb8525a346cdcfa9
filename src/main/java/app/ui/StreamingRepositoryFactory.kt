/*
 * Builds a StreamingRepository over UserApi2 and returns it as a TextEmitter, with one new
 * instance per call.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object StreamingRepositoryFactory : Lambda<TextEmitter>(2), Function2<Scope, ParametersHolder, TextEmitter> {
    /**
     * Nothing in the holder is read.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): TextEmitter =
        StreamingRepository(scope.get(UserApi2::class, null, null))
}
