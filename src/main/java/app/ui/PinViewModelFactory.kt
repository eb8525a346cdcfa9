/*
 * Holds the inputs for building a view model through Koin and converts them into Koin's
 * ViewModelParameter on demand.
 */
package app.ui

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/**
 * Every property passes unchanged, in constructor order, to ViewModelParameter. Only
 * viewModelClass and owner are required; qualifier, arguments, parametersProducer and
 * savedStateOwner default to null.
 */
@Deprecated("Deprecated API in favor of KoinViewModelFactory")
class PinViewModelFactory<T : Any>(
    val viewModelClass: KClass<T>,
    val qualifier: Named? = null,
    val arguments: (() -> Bundle)? = null,
    val parametersProducer: (() -> ParametersHolder)? = null,
    val owner: ViewModelStoreOwner,
    val savedStateOwner: SavedStateRegistryOwner? = null,
) {
    /** The same inputs as the Koin type that its view model factories take. */
    @OptIn(KoinInternalApi::class)
    fun toParameter() = ViewModelParameter(viewModelClass, qualifier, arguments, parametersProducer, owner, savedStateOwner)
}
