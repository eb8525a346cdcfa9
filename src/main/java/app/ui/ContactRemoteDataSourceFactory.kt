package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.gson.Gson

object ContactRemoteDataSourceFactory : Function2<Scope, ParametersHolder, ContactDataSource> {

    /**
     * Returned as ContactDataSource for ContactAccountLookupFactory. Takes its dispatcher from scope
     * as an AsyncRunner, plus a Gson registered under a name.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactDataSource =
        ContactRemoteDataSource(
            api = scope.get<PrivateApi>(
                clazz = PrivateApi::class,
                qualifier = null,
                parameters = null
            ),
            gson = scope.get<Gson>(
                clazz = Gson::class,
                qualifier = namedKey(decodeString(44850)),
                parameters = null
            ),
            requestExecutor = scope.get<AsyncRunner>(
                clazz = AsyncRunner::class,
                qualifier = null,
                parameters = null
            ),
        )
}
