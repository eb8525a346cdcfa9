/*
 * Wraps the scope's unqualified SharedPreferences in a FlagPreferences and exposes it as the
 * ItemSelectionCallback that ItemSelectionResourceFactory consumes.
 */
package app.ui

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlagPreferencesFactory : Function2<Scope, ParametersHolder, ItemSelectionCallback> {

    /**
     * Resolution throws if no SharedPreferences binding is registered, and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemSelectionCallback =
        FlagPreferences(
            preferences = scope.get<SharedPreferences>(
                clazz = SharedPreferences::class,
                qualifier = null,
                parameters = null
            )
        )
}
