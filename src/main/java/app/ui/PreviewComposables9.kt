/*
 * Holds composable lambdas for previews. contentPreview passes titlePreview as the top bar and
 * columnPreview as the content of AppScaffold.backgroundColumn, and columnPreview lays out a
 * consent card above a button bar.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object PreviewComposables9 {

    /**
     * titlePreview and columnPreview are read when this lambda is invoked, not when it is created,
     * so declaring them further down is fine.
     */
    val contentPreview: @Composable () -> Unit = {
        AppScaffold.backgroundColumn(
            topBar = titlePreview,
            content = columnPreview
        )
    }
    /**
     * The padding on both sides comes from the current user's screen padding, and the background
     * comes from the current session.
     */
    val columnPreview: @Composable () -> Unit = {
        Column(
            // Fill the whole screen through the parent constraints
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = LocalAccessors.currentUser().screenPadding(),
                    end = LocalAccessors.currentUser().screenPadding()
                )
                .background(LocalAccessors.currentSession().screenBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConsentCard(StringTable.decodeString(41770), StringTable.decodeString(41771), onClick = {

            })
            // weight(1f) lets the button bar take the column's remaining height below the card.
            ButtonBar(modifier=Modifier
                .weight(1f)
                )
        }
    }

    val textPreview: @Composable () -> Unit = {
       AppBar(elevation = LocalAccessors.currentUser().appBarSpacing(), onCloseClick = {})
    }
    val titlePreview: @Composable () -> Unit = {
        AppBar(elevation = LocalAccessors.currentUser().appBarSpacing(), onCloseClick = {})
    }

}
