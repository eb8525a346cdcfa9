/*
 * Resolves the asset trading view model through ViewModelHelper, keyed by its class, using the
 * activity's store and scope plus the optional qualifier and parameters.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Obtains the asset trading view model from the activity's ViewModelStore.
 */
class AssetViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Named?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // A producer that returns null, or no producer at all, falls back to the activity's
        // default creation extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return ViewModelHelper.obtainViewModel(
            key = AssetTradingViewModel::class,
            store = store,
            extras = extras,
            qualifier = qualifier,
            scope = ComponentCallbacksHelper.scopeOf(activity),
            parameters = parameters
        )
    }
}
