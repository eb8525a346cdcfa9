package app.ui

import android.content.Context
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SignupRenewServiceDefinition : (Scope, ParametersHolder) -> SignupRenewService {
    /**
     * Requires a Context binding and a qualified Gson; if either is missing, resolution throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignupRenewService =
        SignupRepository(
            scope.get<SignupAddressApi>(),
            scope.get<Context>(),
            scope.get<Gson>(named(StringTable.decodeString(44850))),
        )
}
