/*
 * Supplies Koin injection parameters for a ViewModel, seeded from an optional parameter factory,
 * while answering any request for a SavedStateHandle with one built from the CreationExtras. Both
 * lookup overrides go through orEmpty, so positional and by-type lookups treat SavedStateHandle
 * alike.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/**
 * initialValues is invoked once, at construction; its values are copied into a new mutable list,
 * and a null factory leaves the holder empty.
 */
class SavedStateViewModel(
    initialValues: (() -> ParametersHolder)? = null,
    val creationExtras: CreationExtras
) : ParametersHolder(initialValues?.invoke()?.values?.toMutableList() ?: ArrayList()) {

    /**
     * For SavedStateHandle the index i is ignored, so the same kind of handle comes back whatever
     * position is asked for.
     */
    override fun <T> elementAt(i: Int, clazz: KClass<*>): T {
        return orEmpty(clazz) { super.elementAt(i, clazz) }
    }

    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return orEmpty(clazz) { super.getOrNull(clazz) }
    }

    // A SavedStateHandle is built from the creation extras; any other type uses the given lookup
    @Suppress("UNCHECKED_CAST")
    private fun <T> orEmpty(clazz: KClass<*>, normal: () -> T): T {
        return if (clazz == SavedStateHandle::class) {
            creationExtras.createSavedStateHandle() as T
        } else {
            normal()
        }
    }
}
