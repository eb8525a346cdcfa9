package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson

object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UserRepository {
        return UserRepository(
            api = scope.get(),
            signer = scope.get(),
            asyncRunner = scope.get(),
            gson = scope.get<Gson>(namedKey(StringTable.decodeString(32857))),
            apiClient = scope.get()
        )
    }
}
