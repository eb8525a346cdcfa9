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
    // The screen recomposes on each new labels state, and collection pauses while the lifecycle is
    // below STARTED.
    val state by viewModel.labels.collectAsStateWithLifecycle()
    ScheduleContent(state)
}

@Composable
fun ScheduleContent(
    state: ScheduleListState,
    onBackClick: () -> Unit = {},
    onItemClick: (String) -> Unit = {}
) {
    TopBarScaffold(
        topBar = {
            app.ui.TopBar(
                title = androidx.compose.ui.res.stringResource(app.agbridge.R.string.title_labels),
                onBackClick = onBackClick
            )
        }
    ) {
        when (state) {
            is LoadingScheduleState -> {
                PreviewLoadedState()
            }
            // An empty schedule renders nothing below the top bar.
            is EmptyScheduleState -> {
            }
            is LoadedScheduleState -> {
                // Rows fill the area and are separated by the accountListGap from the current
                // Dimens.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.current.accountListGap)
                ) {
                    // One row per label, and each row's click value goes to onItemClick unchanged.
                    items(state.items) { label ->
                        ListItemRow(
                            item = label,
                            onClick = { onItemClick(it) }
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
        StatementListScreen()
    }
}

@Composable
@Preview
private fun PreviewEmptyState() {
    AppTheme(PaletteLocals.paletteFor(false)) {
        // An empty LazyColumn draws nothing, matching the blank area of the empty state.
        LazyColumn(modifier = Modifier.fillMaxSize()) {}
    }
}

@Composable
@Preview
private fun PreviewErrorState() {
    AppTheme(PaletteLocals.paletteFor(false)) {
        // The Box takes the full size so the empty-state message has the whole area.
        Box(modifier = Modifier
            .fillMaxSize()) {
            app.ui.components.EmptyState(
                title = "Could not load labels",
                message = "Tap to retry.",
                image = R.drawable.empty_state
            )
        }
    }
}
