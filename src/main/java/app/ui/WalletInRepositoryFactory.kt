/*
 * Builds a WalletInRepositoryImpl for Koin by pulling its three dependencies from the scope:
 * PixApi and AsyncRunner unqualified, and Gson under a named qualifier.
 */
package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.google.gson.Gson

/**
 * The ParametersHolder argument is ignored. Each invoke creates a new instance, though the
 * dependencies come from whatever the scope holds.
 */
object WalletInRepositoryFactory : Function2<Scope, ParametersHolder, WalletInRepository> {

    /**
     * Returned as WalletInRepository, which PixRepositoryImplFactory passes on as pixApi. The Gson
     * qualifier name must match its registration name exactly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletInRepository =
        WalletInRepositoryImpl(
            pixApi = scope.get<PixApi>(
                clazz = PixApi::class,
                qualifier = null,
                parameters = null
            ),
            asyncExecutor = scope.get<AsyncRunner>(
                clazz = AsyncRunner::class,
                qualifier = null,
                parameters = null
            ),
            gson = scope.get<Gson>(
                clazz = Gson::class,
                qualifier = namedKey(decodeString(44850)),
                parameters = null
            ),
        )
}
