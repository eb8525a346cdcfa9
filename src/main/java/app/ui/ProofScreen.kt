/*
 * Shows a proof screen in Compose and lets the user share it as an image. shareProofScreen builds
 * one ProofData from default-constructed parts and registers a capture of ProofScreen for that
 * data. It passes proofContent a click handler that turns the captured bitmap into a share intent.
 * proofContent only lays out the top bar, the details and the button, and runs whatever handler it
 * is given. proofPreview renders the share screen inside AppTheme with appColorScheme(false).
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat

@Preview
@Composable
fun proofPreview() {
    AppTheme(appColorScheme(false)) {
        shareProofScreen()
    }
}

@Composable
fun shareProofScreen(onBackClick: () -> Unit = {}) {
    // Every part is default-constructed, so both the visible details and the shared image show
    // only what those defaults hold.
    val proofData = ProofData(TransferDetails(), AccountDetails(), PersonalInfo(), TransactionId())
    // captureBitmap is called only inside the click handler, so the image is taken at click time
    // rather than during composition.
    val captureBitmap =
        rememberBitmapCapture {
            ProofScreen(proofData, true)
        }
    // The context is read here because LocalContext.current can only be read in a composable, not
    // inside the onClick lambda.
    val context = LocalContext.current

    proofContent(
        proofData = proofData,
        isSchedule = true,
        onBackClick = onBackClick,
        onAccessProofClick = {
            val bitmap = captureBitmap()
            val shareIntent =
                Intent(StringTable.decodeString(20102)).apply {
                    // The cast needs saveBitmapToUri to return a Parcelable; any other value makes
                    // the click throw ClassCastException.
                    putExtra(StringTable.decodeString(20103), saveBitmapToUri(context, bitmap) as Parcelable)
                    type = StringTable.decodeString(20104)
                    // The read grant lets whichever app the user picks open the saved image.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

            val chooser = Intent.createChooser(shareIntent, null)
            ContextCompat.startActivity(context, chooser, null)
        },
    )
}

@Composable
internal fun proofContent(
    proofData: ProofData,
    isSchedule: Boolean,
    onBackClick: () -> Unit = {},
    onAccessProofClick: () -> Unit = {},
) {
    TopBarScaffold(
        topBar = {
            TopBar(
                title = StringTable.decodeString(30827),
                onBackClick = onBackClick,
            )
        },
    ) {
        // Content
        Column(
            modifier =
                Modifier
                    .background(LocalAccessors.currentSession().screenBackground())
                    .fillMaxSize()
                    .padding(LocalAccessors.currentUser().screenPadding())
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column scrolls, so tall details push the spacer and button down instead of
            // clipping them.
            drawProofDetails(isSchedule, proofData)

            Spacer(modifier = Modifier.size(LocalAccessors.currentUser().sectionSpacing()))

            // The click only forwards to onAccessProofClick, whose default does nothing, so the
            // button is inert unless a caller supplies a handler.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringRes4.accessProof),
                size = ButtonSize.MEDIUM,
                variant = ButtonVariant.PRIMARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH,
                onClick = { onAccessProofClick() },
            )
        }
    }
}
