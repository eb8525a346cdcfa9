/*
 * Gates a scanner screen behind a runtime permission. PermissionRequestScreen reads the
 * permission's state and hands PermissionGate the granted flag and the request launcher.
 * PermissionGate shows CameraScreen once the permission is granted. Otherwise it starts the
 * request when it enters composition. CameraScreen fills the screen with CameraScannerContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

@Composable
fun CameraPreview() {
    PreviewContent()
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequestScreen() {
    val cameraPermission =
        rememberPermissionState(StringTable.decodeString(7877))
    PermissionGate(
        hasPermission = cameraPermission.status.isGranted,
        onRequestPermission = cameraPermission::launchPermissionRequest
    )
}

@Composable
fun PermissionGate(
    hasPermission: Boolean,
    onRequestPermission: () -> Unit
) {
    if (hasPermission) {
        CameraScreen()
    } else {
        // Keyed on Unit, so the request fires once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            onRequestPermission()
        }
    }
}

@Composable
fun CameraScreen(
    onCloseClick: () -> Unit = {},
    cameraCallBack: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CameraScannerContent(cameraCallBack, onCloseClick)
    }
}

@Composable
private fun PreviewContent() {
    AppTheme(paletteFor(isDarkMode = true)) {
    }
}
