/*
 * Adds Fragment extensions that find or create a Koin scope for the fragment and link it to the
 * host activity's scope. resolveScope reuses the scope registered under the fragment's scope id,
 * or creates one with the fragment as its source. lazyScope defers that work until first access.
 */
package app.ui

import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

import androidx.fragment.app.Fragment

fun Fragment.lazyScope(useParentActivityScope: Boolean = true): Lazy<Scope> = lazy { resolveScope(useParentActivityScope) }

@Deprecated(message = "Unused Internal API")
fun Fragment.findScopeWithParams(source: Any? = null): Scope? = getKoin().createScope(getScopeId(), getScopeName(), source)

fun Fragment.findScope(): Scope? = getKoin().getScopeOrNull(getScopeId())

fun Fragment.findHostActivity(): ScopeActivity? = activity as? ScopeActivity

/**
 * Throws IllegalStateException when the host activity is missing or is not of type T.
 */
inline fun <reified T : ScopeActivity> Fragment.requireHostActivity(): T = (activity as? T) ?: throw IllegalStateException(StringTable.decodeString(7703) + T::class)

fun Fragment.resolveScope(useParentActivityScope: Boolean = true): Scope {
    // Throws IllegalStateException unless the fragment is an AndroidScopeComponent.
    check(this is AndroidScopeComponent) { StringTable.decodeString(7696) }
    val scope = findScope() ?: getKoin().createScope(getScopeId(), getScopeName(), this)

    // When the activity has no scope, only a warning is logged and the scope is returned unlinked.
    if (useParentActivityScope) {
        requireActivity().getScopeOrNull()?.let {
            scope.linkTo(it)
        } ?: scope.logger.warn(StringTable.decodeString(7694) + this + StringTable.decodeString(7695))
    }

    return scope
}
