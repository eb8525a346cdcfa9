/*
 * Wraps the scope's UserApi2 in a new UserReportsApiImpl on each call and returns it as a
 * UserReportsApi.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UserReportsApiFactory : Lambda<UserReportsApi>(2), Function2<Scope, ParametersHolder, UserReportsApi> {
    /**
     * Nothing in the holder is read.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): UserReportsApi =
        UserReportsApiImpl(scope.get(UserApi2::class, null, null))
}
