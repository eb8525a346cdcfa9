/*
 * When the lifecycle is created, builds the holder's session once from the host's factory and
 * repository, then stores it in the host's cachedValue. Later creations reuse the same session.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LazyInitObserver(
	private val holder: ScopeHandlerViewModel,
	private val host: ViewModelDelegate,
) : DefaultLifecycleObserver {
	override fun onCreate(owner: LifecycleOwner) {
		if (holder.session == null) {
			holder.session = host.factory(host.repository) as Session
		}
		host.cachedValue = holder.session
	}
}
