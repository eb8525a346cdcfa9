/*
 * Returns a new RatioCalculator for each request; the calculator takes no constructor arguments
 * from Koin.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatioCalculatorCreator : Function2<Scope, ParametersHolder, RatioCalculator> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): RatioCalculator {
        return RatioCalculator()
   }
}
