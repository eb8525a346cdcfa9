package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Depends only on CashOutRepository; parameters are ignored despite the two-argument signature.
 */
object SignupViewModel4Definition : Lambda<SignupViewModel4>(2), Function2<Scope, ParametersHolder, SignupViewModel4> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupViewModel4 {
        return SignupViewModel4(scope.get(CashOutRepository::class, null, null))
    }
}
