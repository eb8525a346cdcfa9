package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the inflated loading overlay layout, visible only while [isLoadingState] is true.
 *
 * @param isLoadingState The state that controls the visibility of the overlay.
 * @param modifier Modifier for this AndroidView.
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    isLoadingState: State<Boolean> = remember { mutableStateOf(false) },
) {
    // The factory inflates the layout once, and update runs again whenever isLoadingState changes.
    // The cast throws if the layout's root is not a FrameLayout. With the default state, which is
    // remembered as false, the overlay stays hidden.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context).inflate(LayoutIds6.loadingOverlay, null, true) as FrameLayout
        },
        modifier = modifier.fillMaxSize(),
        update = { view ->
            // The key logic: update the AndroidView's visibility based on the passed state.
            // We read the .value here to make this AndroidView recompose/update when it changes.
            view.visibility = if (isLoadingState.value) View.VISIBLE else View.GONE
        }
    )
}
