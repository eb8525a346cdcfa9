package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

object LifecycleFlowComposables {

    /**
     * Returns a flow that only emits while the Android Lifecycle of [owner]
     * is at least STARTED. The resulting flow is remembered per flow and owner.
     *
     * Use your own LifecycleOwner (Activity/Fragment) to tie collection to a specific screen.
     */
    @Composable
    fun <T> collectWithLifecycleRemembered(
        d: Flow<T>,
        owner: LifecycleOwner = LocalLifecycleOwner.current,
    ): Flow<T> =
        remember(d, owner) {
            // Keyed on both flow and owner, so a new flow or owner builds a new wrapped flow
            // instead of reusing the old one.
            d.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        }

    /**
     * Same behaviour as collectWithLifecycleRemembered, so this result is remembered too.
     */
    @Composable
    fun <T> collectWithLifecycle(
        d: Flow<T>,
        owner: LifecycleOwner = LocalLifecycleOwner.current,
    ): Flow<T> = collectWithLifecycleRemembered(d, owner)
}
