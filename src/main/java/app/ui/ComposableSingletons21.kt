/*
 * Holds composable lambdas built once and reused, some assembled from others. Callers pass them as
 * item content or as scaffold slots. lambda_C lays out two SwatchGrid items in a full-size
 * LazyColumn. lambda_D feeds fixed ScheduleEntry data into ScheduleContent. lambda_G places
 * lambda_E's TopBar and lambda_F's content inside TopBarScaffold. Cross-references sit inside
 * lambda bodies, so they resolve at composition rather than at object initialization.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shared composable lambda instances.
 */
object ComposableSingletons21 {

    /**
     * Runs as the first item of lambda_C's LazyColumn.
     */
    val lambda_A: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        SwatchGrid()
    }

    /**
     * Identical body to lambda_A. It runs as the second LazyColumn item.
     */
    val lambda_B: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        SwatchGrid()
    }

    /**
     * Item spacing is read from LocalAccessors' current dimensions each time this composes.
     */
    val lambda_C: @Composable () -> Unit = {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement
                .spacedBy(LocalAccessors.currentDimensions().spacing),
        ) {
            item(content = lambda_A)
            item(content = lambda_B)
        }
    }

    /**
     * The three entries differ only in their first argument. The remaining three arguments share
     * the same StringTable values, and clicks do nothing.
     */
    val lambda_D: @Composable () -> Unit = {
        ScheduleContent(
            state = LoadedScheduleState(
                statements = listOf(
                    ScheduleEntry(
                        StringTable.decodeString(25642),
                        StringTable.decodeString(25643),
                        StringTable.decodeString(25644),
                        StringTable.decodeString(25645),
                    ),
                    ScheduleEntry(
                        StringTable.decodeString(25646),
                        StringTable.decodeString(25643),
                        StringTable.decodeString(25644),
                        StringTable.decodeString(25645),
                    ),
                    ScheduleEntry(
                        StringTable.decodeString(25647),
                        StringTable.decodeString(25643),
                        StringTable.decodeString(25644),
                        StringTable.decodeString(25645),
                    ),
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * The back click does nothing, so this top bar only displays the title.
     */
    val lambda_E: @Composable () -> Unit = {
        TopBar(
            title = stringResource(StringRes.screenTitle),
            onBackClick = {},
        )
    }

    val lambda_F: @Composable () -> Unit = {
        ScheduleEmptyStatePreview()
    }

    /**
     * Supplies lambda_E as the top bar and lambda_F as the body.
     */
    val lambda_G: @Composable () -> Unit = {
        TopBarScaffold(
            topBar = lambda_E,
            content = lambda_F,
        )
    }

}
