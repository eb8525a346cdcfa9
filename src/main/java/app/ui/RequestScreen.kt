/*
 * Shows the card request screen: a header whose icon pops the back stack, and a full-size loading
 * overlay inside the scaffold. On first composition it starts a card request through the sink.
 * Separately, it collects the sink's navigation events into a collector bound to the nav
 * controller. The overlay's visibility follows a remembered busy flag that starts true.
 */
package app.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

@Composable
fun RequestScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController? = null,
    requestingCardViewModel: Sink? = null,
    termId: String? = null,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            HeaderWithTitle(
                Modifier.fillMaxWidth(),
                title = stringResource(StringIds.requestingCardTitle),
                actionScreenButton = {
                    StatusIcon(
                        modifier = Modifier.clickable(onClick = { navController?.popBackStack() }),
                    )
                },
            )
        },
        backgroundColor = AppTheme.colors.background,
    ) { contentPadding ->
        val isBusy = remember { mutableStateOf(true) }
        LoadingOverlay(
            modifier = Modifier.padding(contentPadding),
            isLoading = isBusy,
        )
        // A constant key means this runs once per entry into composition, not again on
        // recomposition.
        LaunchedEffect(null) {
            requestingCardViewModel?.requestCard(
                termId ?: ObfuscatedStrings.get(10081)
            )
        }
        // This is a separate effect because collecting suspends until the flow ends or the screen
        // leaves composition, so the request does not wait on it. Without a sink, nothing is
        // collected.
        LaunchedEffect(null) {
            val flow = requestingCardViewModel?.navigationEvents()
                ?: return@LaunchedEffect
            flow.collect(NavigationEventCollector<CardRequestEvent>(navController))
        }
    }
}

@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    isLoading: MutableState<Boolean>,
) {
    // The update block runs again whenever isLoading.value changes, switching the view between
    // VISIBLE and GONE.
    AndroidView(
        factory = LoadingOverlayFactory,
        modifier = modifier.fillMaxSize(),
        update = {
            it.visibility = if (isLoading.value) View.VISIBLE else View.GONE
        },
    )
}

@Preview
@Composable
private fun Preview() {
    // Every argument defaults to null, so the preview sends no request and collects no events.
    AppTheme(paletteFor(false)) { RequestScreen() }
}
