/*
 * Builds PixKeyRepositoryImpl and exposes it as SignupApi, the type ApiRepositoryFactory resolves
 * as its data source. It takes a PixKeyApi, the AsyncRunner passed as safeCaller, and the Gson
 * registered under the qualifier decodeString(44850).
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.gson.Gson

object PixKeyRepositoryImplFactory : Function2<Scope, ParametersHolder, SignupApi> {


    /**
     * Parameters are ignored, and each call resolves its dependencies from scope again.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupApi =
        PixKeyRepositoryImpl(
            safeCaller = scope.get<AsyncRunner>(
                clazz = AsyncRunner::class,
                qualifier = null,
                parameters = null
            ),
            api = scope.get<PixKeyApi>(
                clazz = PixKeyApi::class,
                qualifier = null,
                parameters = null
            ),
            gson = scope.get<Gson>(
                clazz = Gson::class,
                qualifier = namedKey(decodeString(44850)),
                parameters = null
            )
        )
}
