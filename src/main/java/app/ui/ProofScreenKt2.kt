/*
 * Lays out the proof screen in Compose. It shows a themed icon, a spacer, and then the details
 * drawn by drawProofDetails, all inside one scrolling column. The preview renders the screen with
 * default-constructed data.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Scrollable proof content: an icon followed by the proof details.
 */
@Composable
internal fun ProofScreen(
    proofData: ProofData,
    isScheduled: Boolean
) {
    // Modifier order matters here: background comes before padding so the padded margin is also
    // filled, and verticalScroll comes after padding so the content scrolls inside the margin.
    Column(
        modifier = Modifier
            .background(app.ui.AppThemeTokens.colors.background)
            .fillMaxSize()
            .padding(app.ui.AppThemeTokens.dimensions.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_proof),
            contentDescription = null,
            tint = app.ui.AppThemeTokens.colors.icon
        )
        Spacer(modifier = Modifier.size(app.ui.AppThemeTokens.dimensions.spacing))

        // Both parameters are passed on unchanged, so drawProofDetails alone decides how the
        // scheduled state changes the details.
        drawProofDetails(isScheduled = isScheduled, proofData = proofData)
    }
}

@Composable
fun ProofScreenPreview() {
    AppTheme(appColorScheme(false)) {
        // Every part of ProofData is default-constructed, so the preview shows the layout without
        // real values.
        ProofScreen(proofData = ProofData(TransferDetails(), AccountDetails(), PersonalInfo(), TransactionId()), isScheduled = false)
    }
}
