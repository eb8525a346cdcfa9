/*
 * Supplies a Koin Scope as a read-only property delegate tied to one activity. Construction
 * fetches a SessionViewModel and registers a LazyInitObserver with it and this delegate. The first
 * getValue reuses the scope the repository already holds under the activity's scope name, or else
 * builds one with factory. It then caches and logs that scope, and later reads return the cache.
 */
package app.ui

import org.koin.core.scope.Scope

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewModelDelegate(
    private val activity: ComponentActivity,
    private val repository: DependencyContainer,
    private val factory: (DependencyContainer) -> Scope = { container ->
        container.createScope(
            key = activity.findScope().name,
            scope = activity.findScope()
        )
    }
) : ReadOnlyProperty<LifecycleOwner, Scope> {

    // Stays null until the first getValue succeeds.
    private var cachedValue: Scope? = null

    init {
        val dummy = activity.viewModels<SessionViewModel>().value
        activity.lifecycle.addObserver(LazyInitObserver(dummy, this))
    }

    override fun getValue(
        thisRef: LifecycleOwner,
        property: KProperty<*>
    ): Scope {
        val value = cachedValue
        if (value != null) return value

        // Throws IllegalStateException if read before the owner reaches CREATED.
        if (!thisRef.isAtLeastCreated) {
            error("${StringTable.resolve(26001)}$activity${StringTable.resolve(26002)}")
        }

        // factory runs only when the lookup returns null.
        cachedValue = repository.findScope(activity.findScope().name)
            ?: factory(repository)

        repository.logger.info("${StringTable.resolve(25999)}$cachedValue${StringTable.resolve(26000)}$activity")

        return cachedValue!!
    }

    private val LifecycleOwner.isAtLeastCreated: Boolean
        get() = lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.CREATED)

}
