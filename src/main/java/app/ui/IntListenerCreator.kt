/*
 * Supplies IntListener as a ProgressListenerAdapter around the scope's ProgressReporter, so
 * consumers depend only on the IntListener type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntListenerCreator : Function2<Scope, ParametersHolder, IntListener> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): IntListener {
        return ProgressListenerAdapter(scope.get<ProgressReporter>())
   }
}
