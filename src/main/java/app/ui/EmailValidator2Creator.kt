/*
 * Returns a fresh EmailValidator2 on each call, needing nothing from the scope or the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailValidator2Creator : Function2<Scope, ParametersHolder, EmailValidator2> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): EmailValidator2 {
      return EmailValidator2()
   }
}
