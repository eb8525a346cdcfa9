package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginValidatorFactory : Lambda<LoginValidator>(2), Function2<Scope, ParametersHolder, LoginValidator> {
    /**
     * Same four arguments in the same order as LoginRepositoryFactory, but builds LoginRepository2.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LoginValidator =
        LoginRepository2(scope.get(LoginDataSource::class, null, null), scope.get(LoginErrorLogger::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
