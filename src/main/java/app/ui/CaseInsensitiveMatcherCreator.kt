/*
 * Creates a CaseInsensitiveMatcher with no dependencies; because it is registered as a factory,
 * every request gets a new instance.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaseInsensitiveMatcherCreator : Function2<Scope, ParametersHolder, CaseInsensitiveMatcher> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): CaseInsensitiveMatcher {
      return CaseInsensitiveMatcher()
   }
}
