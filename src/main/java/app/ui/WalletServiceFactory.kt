package app.ui

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * WalletService takes the scope's Android context and the Gson bound under its own qualifier.
 */
internal object WalletServiceFactory : (Scope, ParametersHolder) -> WalletService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletService {
        return WalletService(
            context = androidContextOf(scope),
            gson = scope.get<Gson>(
                qualifier = named(StringTable.decodeString(44850)),
                parameters = null
            )
        )
    }
}
