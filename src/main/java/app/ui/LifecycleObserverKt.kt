package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Adds [observer] to [lifecycle] while this call is in composition; the effect is
 * restarted when [lifecycle] changes.
 */
@Composable
fun <T : LifecycleObserver> ObserveLifecycle(
    observer: T,
    lifecycle: Lifecycle
) {
    // Keyed only on lifecycle, so passing a different observer alone does not re-register it.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycle, observer)
    }
}
