package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRepositoryFactory : Lambda<LoginApi>(2), Function2<Scope, ParametersHolder, LoginApi> {
    /**
     * Positional order: api, LoginErrorLogger, SessionIdProvider, String; String is last, unlike the
     * bank-account factories.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LoginApi =
        LoginRepository(scope.get(LoginDataSource::class, null, null), scope.get(LoginErrorLogger::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
