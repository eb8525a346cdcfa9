/*
 * Returns a new StringMatcher2 on each call; it needs neither scope lookups nor parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringMatcher2Creator : Function2<Scope, ParametersHolder, StringMatcher2> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): StringMatcher2 {
        return StringMatcher2()
   }
}
