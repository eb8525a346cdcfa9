package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefinitionFactory28 : (Scope, ParametersHolder) -> ProofLifeSubmitter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProofLifeSubmitter = CountriesInteractor(scope.get())
}
