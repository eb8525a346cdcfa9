package app.ui

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Gives UserSessionPrefs the scope's Android context and the Gson bound under a specific
 * qualifier.
 */
internal object UserSessionPrefsFactory : (Scope, ParametersHolder) -> UserSessionPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSessionPrefs {
        // Loads the companion before the instance is built.
        UserSessionPrefs.Companion
        return UserSessionPrefs(
            context = androidContextOf(scope),
            gson = scope.get<Gson>(
                qualifier = named(StringTable.decodeString(44850)),
                parameters = null
            )
        )
    }
}
