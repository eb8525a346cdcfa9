/*
 * Koin definition that builds a ContactTransferViewModel from a SavedStateHandle, the
 * RemoteQueryApi and the CashOutRepository, all resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ContactTransferViewModelDefinition : Lambda<ContactTransferViewModel>(2), Function2<Scope, ParametersHolder, ContactTransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactTransferViewModel {
        // SavedStateHandle is fetched through the scope like the other two, not from the
        // parameters argument, which this method never reads.
        return ContactTransferViewModel(
            scope.get(SavedStateHandle::class, null, null),
            scope.get(RemoteQueryApi::class, null, null),
            scope.get(CashOutRepository::class, null, null)
        )
    }
}
