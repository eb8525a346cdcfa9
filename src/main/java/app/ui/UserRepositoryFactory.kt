/*
 * Koin factory building UserRemoteDataSource from dependencies in the scope, ignoring parameters;
 * the Gson is requested with an explicit type and a key passed through namedKey.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson

object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UserRemoteDataSource {
        return UserRemoteDataSource(
            userApi = scope.get(),
            requestFactory = scope.get(),
            callExecutor = scope.get(),
            gson = scope.get<Gson>(namedKey(StringTable.decodeString(44850))),
            preferenceApi = scope.get()
        )
    }
}
