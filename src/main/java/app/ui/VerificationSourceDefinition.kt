package app.ui

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object VerificationSourceDefinition : (Scope, ParametersHolder) -> VerificationSource {
    /**
     * The qualifier must match the name the Gson instance was registered under, or resolution
     * throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VerificationSource =
        PushTokenRepository(
            scope.get<PushSyncApi>(),
            scope.get<LegacyRequestSigner>(),
            scope.get<Gson>(named(StringTable.decodeString(44850))),
        )
}
