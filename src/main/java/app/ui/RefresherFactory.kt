package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object RefresherFactory : Lambda<Refreshable2>(2), Function2<Scope, ParametersHolder, Refreshable2> {
    /**
     * Each invoke returns a new Refresher built on UserApi2, typed as Refreshable2.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): Refreshable2 =
        Refresher(scope.get(UserApi2::class, null, null))
}
