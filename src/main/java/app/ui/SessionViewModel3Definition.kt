/*
 * Builds a SessionViewModel3 for Koin from a SavedStateHandle and the RemoteQueryApi, both
 * resolved from the scope with no qualifier; a missing definition makes get throw.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object SessionViewModel3Definition : Lambda<SessionViewModel3>(2), Function2<Scope, ParametersHolder, SessionViewModel3> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionViewModel3 {
        return SessionViewModel3(
            scope.get(SavedStateHandle::class, null, null),
            scope.get(RemoteQueryApi::class, null, null)
        )
    }
}
