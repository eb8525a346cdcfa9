/*
 * Koin definition that creates a BankAccountViewModel2 from two scope lookups, each made with no
 * qualifier or parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Shares CampaignResultProvider with PatrimonyViewModel; argument order is repository first, then
 * provider.
 */
object BankAccountViewModel2Definition : Lambda<BankAccountViewModel2>(2), Function2<Scope, ParametersHolder, BankAccountViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankAccountViewModel2 {
        // The arguments are evaluated left to right, so a missing CashOutRepository makes Koin's
        // get throw before CampaignResultProvider is looked up.
        return BankAccountViewModel2(
            scope.get(CashOutRepository::class, null, null),
            scope.get(CampaignResultProvider::class, null, null)
        )
    }
}
