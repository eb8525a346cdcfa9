/*
 * Compose UI for a proof screen: a tinted icon, a spacer, then details drawn by drawProofDetails,
 * all on a full-size background. ProofPreviewScreen builds a ProofData and hands it to
 * ProofContent, which takes colors from LocalAccessors.currentSession() and padding and spacing
 * from LocalAccessors.currentUser(). TogglePreview renders PreviewContent4.content inside AppTheme
 * using the light palette.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ProofPreviewScreen() {
    // Each part is built with its no-argument constructor, so the preview shows default values
    // rather than real transfer data.
    val previewData = ProofData(
        TransferDetails(),
        AccountDetails(),
        PersonalInfo(),
        TransactionId()
    )
    ProofContent(previewData)
}

@Composable
internal fun ProofContent(proofData: ProofData) {
    Column(
        modifier = Modifier
            .background(LocalAccessors.currentSession().screenBackground())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(LocalAccessors.currentUser().contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription leaves the icon without a spoken label, so accessibility
            // services treat it as decorative.
            Icon(
                painter = painterResource(id = R.drawable.proof_icon),
                contentDescription = null,
                tint = LocalAccessors.currentSession().iconTint()
            )
            Spacer(modifier = Modifier.size(LocalAccessors.currentUser().iconSpacing()))
            drawProofDetails(proofData = proofData)
        }
    }
}

@Composable
fun TogglePreview() {
    AppTheme(
        palette = PaletteLocals.paletteFor(isDark = false),
        content = PreviewContent4.content
    )
}
