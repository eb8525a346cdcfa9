/*
 * Creates a new EmailValidator per request; neither the scope nor the parameters are consulted.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailValidatorCreator : Function2<Scope, ParametersHolder, EmailValidator> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): EmailValidator {
      return EmailValidator()
   }
}
