/*
 * Builds a LogWrapper around the SessionStore resolved from the scope; a new wrapper is made for
 * each request.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogWrapperCreator : Function2<Scope, ParametersHolder, LogWrapper> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): LogWrapper {
        return LogWrapper(scope.get<SessionStore>())
   }
}
