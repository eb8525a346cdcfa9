/*
 * Koin definition that builds a CountriesInteractor as the ProofLifeSubmitter, from one dependency
 * resolved in the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProofLifeSubmitterDefinition : (Scope, ParametersHolder) -> ProofLifeSubmitter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProofLifeSubmitter = CountriesInteractor(scope.get())
}
