/*
 * Turns a Koin scope into a new EvaluationSubmitterImpl backed by the UserApi2 that the scope
 * resolves.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object EvaluationSubmitterFactory : Lambda<EvaluationSubmitter>(2), Function2<Scope, ParametersHolder, EvaluationSubmitter> {
    /**
     * Nothing in the holder is read.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): EvaluationSubmitter =
        EvaluationSubmitterImpl(scope.get(UserApi2::class, null, null))
}
