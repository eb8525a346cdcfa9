/*
 * Produces the home view model through Koin. Each call reads the store from the owner supplier and
 * takes the optional producer's extras or else the fragment's defaults. It then resolves the
 * fragment's dependency scope and passes everything to obtainViewModel with the qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Named,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val store: ViewModelStore = ownerProducer().viewModelStore
        val defaultCreationExtras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val activityFragment: Fragment = fragment
        // Resolves the view model through the fragment's dependency scope
        val koinScope: Scope = ScopeResolver.getScope(activityFragment)
        // The parameters supplier goes in uncalled, so obtainViewModel decides when to evaluate
        // it.
        val viewModel: ViewModel = obtainViewModel(
            clazz = HomeViewModel2::class,
            storeOwner = store,
            extras = defaultCreationExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
        return viewModel
    }
}
