/*
 * Builds a device-transfer screen as a full-height column: a top action row, a header block that
 * fills the leftover height, and a pair of buttons at the bottom. The register button can log an
 * analytics event before it calls onTransferDevice, while both the cancel button and the top
 * action call onBackPressed. Spacing, colors and typography are read from
 * CompositionLocalAccessors during composition; the preview wraps the screen in AppTheme to supply
 * them.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import br.com.evlavan.model.analytics.Action

/**
 * analytics defaults to null so callers such as the preview can omit it, in which case the
 * register button only forwards the tap.
 */
@Composable
fun TransferDeviceContent(
    analytics: AnalyticsFacade? = null,
    onTransferDevice: () -> Unit,
    onBackPressed: () -> Unit
) {

    // SpaceBetween pins the top row and the button group to the ends, and the weighted middle
    // column takes whatever height remains between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = CompositionLocalAccessors.currentSpacing.horizontalScreenPadding()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // This top action shares onBackPressed with the cancel button, so both exits leave the
        // screen the same way.
        ActionColumn(Modifier.wrapContentHeight().fillMaxWidth(), onActionButton = onBackPressed)

        // weight(1f) sizes this column from the height left after its unweighted siblings are
        // measured, so the button group below keeps its room.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(bottom = CompositionLocalAccessors.currentSpacing.bottomSpacing()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle use the same padding and color and differ only in text style.
            Text(
                text = stringResource(Res.string.DeviceTransfer_header_title),
                modifier = Modifier.padding(horizontal = CompositionLocalAccessors.currentSpacing.textHorizontalPadding(), vertical = CompositionLocalAccessors.currentSpacing.textVerticalPadding()),
                color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                style = CompositionLocalAccessors.currentTypography.headlineStyle(),
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(Res.string.DeviceTransfer_header_subtitle),
                modifier = Modifier.padding(
                    horizontal = CompositionLocalAccessors.currentSpacing.textHorizontalPadding(),
                    vertical = CompositionLocalAccessors.currentSpacing.textVerticalPadding()
                ),
                color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                style = CompositionLocalAccessors.currentTypography.bodyStyle(),
                textAlign = TextAlign.Start
            )
        }
        // wrapContentSize keeps the button group at its natural height at the bottom.
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            BorderedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(Res.string.DeviceTransfer_button_register),
                action = {
                    analytics?.let {
                        // Logging runs before onTransferDevice, so the event is sent ahead of
                        // whatever the callback does; its keys and values come from StringTable
                        // lookups.
                        analytics.logEvent(
                            Action.SCREEN_VIEW.value,
                            mapOf(StringTable.decodeString(49351) to StringTable.decodeString(49352),
                                StringTable.decodeString(49353) to StringTable.decodeString(49354)))
                    }
                    onTransferDevice()
                },
            )

            // The bottom padding matches the header column's bottomSpacing.
            ActionButton(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = CompositionLocalAccessors.currentSpacing.bottomSpacing()),
                text = stringResource(Res.string.common_cancel),
                onClick = onBackPressed,
            )
        }
    }
}

@Preview
@Composable
private fun DeviceTransferPreview() {
    // The preview supplies the theme and passes no analytics, so tapping register logs nothing.
    AppTheme(ThemeProvider.create(true)) {
        Column(
            Modifier.background(CompositionLocalAccessors.currentColors.primaryTextColor()).fillMaxHeight(1f).fillMaxWidth(1f)

        ) {
            TransferDeviceContent(onTransferDevice = {}, onBackPressed = {})
        }
    }
}
