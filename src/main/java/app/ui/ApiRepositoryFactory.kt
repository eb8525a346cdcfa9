package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiRepositoryFactory : Function2<Scope, ParametersHolder, RemoteDataSource> {

    /**
     * SignupApi is the type PixKeyRepositoryImplFactory returns. The IO dispatcher is fixed here,
     * not injected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteDataSource =
        ApiRepository(
            dataSource = scope.get<SignupApi>(
                clazz = SignupApi::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = AppDispatchers.IO
        )
}
