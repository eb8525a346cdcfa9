package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object EvaluationSubmitterFactory : Lambda<EvaluationSubmitter>(2), Function2<ape, aoY, EvaluationSubmitter> {
    /**
     * New EvaluationSubmitterImpl per call, built on UserApi2 and typed as EvaluationSubmitter.
     */
    public override fun invoke(scope: ape, holder: aoY): EvaluationSubmitter =
        EvaluationSubmitterImpl(scope.get(UserApi2::class, null, null))
}
