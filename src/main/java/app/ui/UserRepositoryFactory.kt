package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson

object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRepository2> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UserRepository2 {
        return UserRepository2(
            userApi = scope.get(),
            requestFactory = scope.get(),
            callExecutor = scope.get(),
            gson = scope.get<Gson>(namedKey(StringTable.decodeString(44850))),
            preferenceApi = scope.get()
        )
    }
}
