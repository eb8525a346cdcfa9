package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object UserReportsApiFactory : Lambda<UserReportsApi>(2), Function2<ape, aoY, UserReportsApi> {
    /**
     * Each call builds a new UserReportsApiImpl over UserApi2, exposed as UserReportsApi.
     */
    public override fun invoke(scope: ape, holder: aoY): UserReportsApi =
        UserReportsApiImpl(scope.get(UserApi2::class, null, null))
}
