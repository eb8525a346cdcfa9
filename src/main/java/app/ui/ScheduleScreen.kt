/*
 * Shows the labels list under a top bar with a back action. ScheduleScreen gets WalletInViewModel
 * from Koin by default, collects its labels flow as lifecycle-aware state and passes that state to
 * ScheduleContent, which picks a body by the state's subtype. Previews render themed sample bodies
 * for the loaded, empty and error cases with a fixed palette choice.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.agbridge.R

@Composable
fun ScheduleScreen(
    viewModel: WalletInViewModel = org.koin.androidx.compose.koinViewModel(),
    navigateToHome: () -> Unit = {}
) {
    // Collection runs only while the lifecycle is at least started, and each new labels value
    // recomposes the content.
    val state by viewModel.labels.collectAsStateWithLifecycle()
    // Only the back action is wired here, so row clicks reach the default no-op onItemClick.
    ScheduleContent(state, onBackClick = navigateToHome)
}

@Composable
fun ScheduleContent(
    state: ScheduleListState,
    onBackClick: () -> Unit = {},
    onItemClick: (String) -> Unit = {}
) {
    // The top bar title comes from the title_labels string resource, and the body below it depends
    // on state.
    TopBarScaffold(
        topBar = {
            app.ui.TopBar(
                title = androidx.compose.ui.res.stringResource(app.agbridge.R.string.title_labels),
                onBackClick = onBackClick
            )
        }
    ) {
        // The when covers the three state types named here, and a loading state shows the same
        // themed swatch grid as the loaded-state preview.
        when (state) {
            is LoadingScheduleState -> {
                PreviewLoadedState()
            }
            // An empty schedule renders nothing below the top bar.
            is EmptyScheduleState -> {
            }
            is LoadedScheduleState -> {
                // Rows fill the area and are separated by the list item spacing of the current
                // spacing scale.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser().listItemSpacing())
                ) {
                    // One row per label, and each row's non-null click value goes to onItemClick unchanged.
                    items(state.items) { label ->
                        ListItemRow(
                            listItemModel = label,
                            onClick = { it?.let(onItemClick) }
                        )
                    }
                }
            }
        }
    }
}


@Composable
@Preview
fun PreviewLoadedState() {
    AppTheme(PaletteLocals.paletteFor(false)) {
        SwatchGrid()
    }
}

/** The empty-state preview, as ComposableSingletons21 shows it. */
@Composable
internal fun ScheduleEmptyStatePreview() = PreviewEmptyState()

@Composable
@Preview
private fun PreviewEmptyState() {
    AppTheme(PaletteLocals.paletteFor(false)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {}
    }
}

@Composable
@Preview
private fun PreviewErrorState() {
    AppTheme(PaletteLocals.paletteFor(false)) {
        // The error preview uses fixed English strings instead of string resources.
        Box(modifier = Modifier
            .fillMaxSize()) {
            EmptyStateText(
                title = "Could not load labels",
                description = "Tap to retry."
            )
        }
    }
}
