/*
 * Shows a full-screen camera preview with a title, a close icon and a hint drawn over it, and dims
 * everything except a bordered square. CameraScanner passes its two lambdas through
 * CameraScannerWrapper into CameraScannerContent. The close lambda runs when the icon is tapped.
 * The string callback is only handed to ProviderListener, which is created when the preview view
 * is first built and runs once the camera provider future completes.
 */
package app.ui

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import java.util.concurrent.Executors

/**
 * Public entry point that forwards both lambdas unchanged to the private wrapper.
 */
@Composable
fun CameraScanner(callback: (String) -> Unit, onCloseClick: () -> Unit) =
    CameraScannerWrapper(callback, onCloseClick)

@Composable
fun CameraScannerContent(callback: (String) -> Unit, onCloseClick: () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        // zIndex 2 lifts these controls above the preview Box declared after it, which would
        // otherwise draw on top as the later child.
        Box(modifier = Modifier.zIndex(2f), contentAlignment = Alignment.TopStart) {

            Box(
                modifier = Modifier.fillMaxSize().zIndex(2f),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier.padding(Accessors.currentUser.screenPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringRes.titleRes),
                            color = Color.White,
                            style = Accessors.currentColors.bodyStyle
                        )

                        // Passing null as the content description leaves the icon unlabeled for
                        // accessibility services.
                        Icon(
                            painter = painterResource(DrawableRes.closeIcon),
                            null,
                            modifier = Modifier.clickable { onCloseClick() },
                            tint = Color.White
                        )
                    }

                    Spacer(Modifier.height(72.dp))

                    Text(
                        text = stringResource(StringRes.hintRes),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = Accessors.currentColors.captionStyle
                    )

                }
            }
        }

        Box(
            // Dims the camera preview and cuts out a framed square scan area
            modifier = Modifier.fillMaxSize().drawWithContent {
                // The square's size comes from the width alone, and its left edge sits at 13% of
                // that size. For a 1000 px wide, 2000 px tall area the square is 800 px and spans
                // x 104 to 904. Its top is at 30% of strokeSize, which is the height, so it spans
                // y 600 to 1400.
                val squareSize = size.width * 0.8f
                val strokeSize = size.height
                // Content is drawn first so the dim rectangle and the cut-out are laid over the
                // camera preview.
                drawContent()

                drawRect(color = Color(0x99242424))
                // A transparent source drawn with SrcIn gives zero alpha inside the rounded
                // square, clearing the dim there.
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(x = squareSize * 0.13f, y = strokeSize * 0.3f),
                    size = Size(squareSize, squareSize),
                    cornerRadius = CornerRadius(16.dp.toPx()),
                    blendMode = BlendMode.SrcIn
                )
                // Drawn after the cut-out with the same geometry, so the 2 dp border sits on the
                // hole's edge and is not cleared by it.
                drawRoundRect(
                    color = Color(0xFFEF4723),
                    topLeft = Offset(x = squareSize * 0.13f, y = strokeSize * 0.3f),
                    size = Size(squareSize, squareSize),
                    cornerRadius = CornerRadius(16.dp.toPx()),
                    style = Stroke(width = 2.dp.toPx()),
                    blendMode = BlendMode.Src
                )
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The factory lambda runs when the view is created, so the executors, preview view and
            // provider request are set up then rather than on each recomposition.
            AndroidView(
                { context ->
                    val currentCameraCallBack = ContextCompat.getMainExecutor(context)
                    // A single background thread that is handed to ProviderListener.
                    val cameraExecutor = Executors.newSingleThreadExecutor()
                    val previewView = PreviewView(context).apply {
                        scaleType = PreviewView.ScaleType.FILL_CENTER
                    }
                    // getInstance returns a future, and the provider cannot be used until that
                    // future completes.
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                    // Registering with the main executor makes ProviderListener run on the main
                    // thread once the future completes.
                    cameraProviderFuture.addListener(
                        ProviderListener(
                            cameraProviderFuture,
                            context,
                            previewView,
                            cameraExecutor,
                            callback,
                        ),
                        currentCameraCallBack
                    )

                    // The PreviewView is returned right away, before the provider future has
                    // completed.
                    return@AndroidView previewView
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Only forwards its arguments to CameraScannerContent.
 */
@Composable
private fun CameraScannerWrapper(callback: (String) -> Unit, onCloseClick: () -> Unit) {
    CameraScannerContent(callback, onCloseClick)
}
