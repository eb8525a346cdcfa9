/*
 * Acts as a deferred factory: each call gathers the activity's store, creation extras and
 * dependency scope, then hands them to the view model helper.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition

/**
 * Creates the terms view model in the activity's view model store, resolving its
 * dependencies from the activity's dependency scope.
 */
class TermsViewModelLookup(
    private val activity: ComponentActivity,
    private val qualifier: Named?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // Extras from the producer take precedence; without a producer, the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope is looked up on every invocation, not once at construction.
        val scope = ScopeResolver.resolve(activity)

        return ViewModelHelper.obtainViewModel(
            clazz = TermsViewModel::class,
            storeOwner = store,
            qualifier = qualifier,
            extras = extras,
            scope = scope,
            parameters = parameters,
        )
    }
}
