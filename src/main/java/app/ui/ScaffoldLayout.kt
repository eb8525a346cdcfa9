/*
 * Two composable scaffolds that stack a top bar above a full-size content box, both painted with
 * the current session's color; the second also emits an optional bottom sheet.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TopBarScaffold(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    var backgroundColor = LocalAccessors.currentSession.color

    Column(
        modifier = Modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar is emitted first, so the Column places it above the content box.
        topBar()
        // fillMaxSize makes the content box, and with it the column, take all the space the parent
        // allows, so the session color fills everything below the top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Same layout as TopBarScaffold; contentBottomSheet defaults to an empty block, so callers without
 * a sheet can leave it out.
 */
@Composable
fun TopBarContentBottomSheetScaffold(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    contentBottomSheet: @Composable () -> Unit = {}
) {
    var backgroundColor = LocalAccessors.currentSession.color
    Column(
        modifier = Modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topBar()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
    // The bottom sheet is emitted after the column, not inside it
    contentBottomSheet()
}
