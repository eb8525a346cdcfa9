package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

internal object LoginValidatorFactory : Lambda<LoginValidator>(2), Function2<ape, aoY, LoginValidator> {
    /**
     * Same four arguments in the same order as LoginRepositoryFactory, but builds LoginRepository2.
     */
    public override fun invoke(scope: ape, holder: aoY): LoginValidator =
        LoginRepository2(scope.get(LoginDataSource::class, null, null), scope.get(LoginErrorLogger::class, null, null), scope.get(SessionIdProvider::class, null, null), scope.get(String::class, null, null))
}
