/*
 * Provides the SharedPreferences binding that FlagPreferencesFactory consumes, opened from the
 * Android context under the name decodeString(2792).
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderFactory : Function2<Scope, ParametersHolder, SharedPreferences> {

    /**
     * MODE_PRIVATE limits the file to the calling app, and androidContext() requires the container
     * to have been started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences =
        scope.androidContext()
            .getSharedPreferences(decodeString(2792), Context.MODE_PRIVATE)
}
