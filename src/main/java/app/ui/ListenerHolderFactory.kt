/*
 * Supplies the InstitutionRecordStore binding as a new ListenerHolder with no dependencies, and
 * PixRepositoryImplFactory injects it as transactionCache.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListenerHolderFactory : Function2<Scope, ParametersHolder, InstitutionRecordStore> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionRecordStore =
        ListenerHolder()
}
