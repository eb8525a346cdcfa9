package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory54 : Lambda<LoginApi>(2), Function2<Scope, ParametersHolder, LoginApi> {
    /**
     * Positional order: api, Logger6, SessionIdProvider, String; String is last, unlike the
     * bank-account factories.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LoginApi =
        LoginRepository(scope.get(LoginApi2::class, null, null), scope.get(Logger6::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
