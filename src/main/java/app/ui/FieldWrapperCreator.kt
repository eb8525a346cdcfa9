/*
 * Wraps the scope's SessionStore in a new FieldWrapper each time Koin resolves a FieldWrapper.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FieldWrapperCreator : Function2<Scope, ParametersHolder, FieldWrapper> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): FieldWrapper {
      return FieldWrapper(scope.get<SessionStore>())
   }
}
