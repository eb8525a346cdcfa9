/*
 * Exposes the top-level obtainViewModel as a member of an object, forwarding every argument
 * unchanged.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The view model lookup of ViewModelHelper.kt, under the name its callers use. */
object ViewModelHelper {
    /**
     * key, qualifier and parameters default to null here, while extras, scope and storeOwner must
     * be given.
     */
    fun <T : ViewModel> obtainViewModel(
        clazz: KClass<T>,
        storeOwner: ViewModelStore,
        key: String? = null,
        extras: CreationExtras,
        qualifier: Qualifier? = null,
        scope: Scope,
        parameters: ParametersDefinition? = null,
    ): T = app.ui.obtainViewModel(clazz, storeOwner, key, extras, qualifier, scope, parameters)
}
