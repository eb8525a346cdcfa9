package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory56 : Lambda<LoginValidator>(2), Function2<Scope, ParametersHolder, LoginValidator> {
    /**
     * Same four arguments in the same order as ServiceFactory54, but builds LoginRepository2.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LoginValidator =
        LoginRepository2(scope.get(LoginApi2::class, null, null), scope.get(Logger6::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
