package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

internal object LoginRepositoryFactory : Lambda<LoginApi>(2), Function2<ape, aoY, LoginApi> {
    /**
     * Positional order: api, LoginErrorLogger, SessionIdProvider, String; String is last, unlike the
     * bank-account factories.
     */
    public override fun invoke(scope: ape, holder: aoY): LoginApi =
        LoginRepository(scope.get(LoginDataSource::class, null, null), scope.get(LoginErrorLogger::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
