package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object RefresherFactory : Lambda<SessionRefresher>(2), Function2<Scope, ParametersHolder, SessionRefresher> {
    /**
     * Each invoke returns a new Refresher built on UserApi2, typed as SessionRefresher.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): SessionRefresher =
        Refresher(scope.get(UserApi2::class, null, null))
}
