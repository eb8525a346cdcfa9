package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The Pix home's loading state, shown while the random key is requested. */
data object EventToken : ApiMarker

/** The kinds of failure the generic error view tells apart. */
enum class GenericError { NoConnection }

/** The generic error screen; its try again button calls [onTryAgainClick]. */
@Composable
fun GenericErrorView(error: GenericError, onTryAgainClick: () -> Unit) {
    ErrorScreen(onClickTryAgain = onTryAgainClick)
}

/** [LoadingScreen] with [title] shown under the progress animation. */
@Composable
fun LoadingScreen(title: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundScreen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabeledColumn(showLabel = true, label = title)
    }
}

/** Offers a random Pix key: OK creates it, cancel drops out, back goes back. */
@Composable
fun CreateBarCoverSheet(
    title: String,
    body: String,
    textButtonOK: String,
    textButtonCancel: String,
    onBackAction: () -> Unit,
    onCreateRandomPixKey: () -> Unit,
    onDropOutAction: () -> Unit
) {
    BackHandler(onBack = onBackAction)
    PixHomeColumn(title, null, body, null, textButtonOK, textButtonCancel, onCreateRandomPixKey, onDropOutAction)
}

/** The Pix home summary: the primary button runs [onActionBlock], the secondary [onBackActionBlock]. */
@Composable
fun PixHomeMessageView(
    title: String,
    pixIcon: Int,
    messageText: String,
    descriptionText: String,
    onTextButton: String,
    onSecondaryText: String,
    onActionBlock: () -> Unit,
    onBackActionBlock: () -> Unit
) {
    PixHomeColumn(title, pixIcon, messageText, descriptionText, onTextButton, onSecondaryText, onActionBlock, onBackActionBlock)
}

@Composable
private fun PixHomeColumn(
    title: String,
    icon: Int?,
    message: String,
    description: String?,
    primaryText: String,
    secondaryText: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundScreen)
            .padding(AppTheme.dimens.cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, style = AppTheme.typography.titleStyle)
        Spacer(Modifier.size(AppTheme.dimens.titleSpacing))
        if (icon != null) Image(painter = painterResource(icon), contentDescription = null)
        Text(text = message, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, textAlign = TextAlign.Center, style = AppTheme.typography.bodyStyle)
        if (description != null) Text(text = description, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, textAlign = TextAlign.Center, style = AppTheme.typography.bodyStyle)
        Spacer(Modifier.weight(1f))
        AppButton(modifier = Modifier.fillMaxWidth(), text = primaryText, size = ComponentSize.MEDIUM, onClick = onPrimary)
        Spacer(Modifier.size(AppTheme.dimens.buttonSpacing))
        AppButton(modifier = Modifier.fillMaxWidth(), text = secondaryText, size = ComponentSize.MEDIUM, variant = ButtonVariant.SECONDARY, onClick = onSecondary)
    }
}

/** The shape sets of the Pix previews: the app's default corners, and square ones. */
object PixTheme {
    fun theme() = RoundedShapes()
    fun alternativeTheme() = RoundedShapes(sm = RoundedCornerShape(0.dp), md = RoundedCornerShape(0.dp), lg = RoundedCornerShape(0.dp), xl = RoundedCornerShape(0.dp))
}

/** [AppTheme] with the colors and the shape set ([themeFeatures]) given. */
@Composable
internal fun AppTheme(colors: ComposerFlags, themeFeatures: RoundedShapes, content: @Composable () -> Unit = {}) {
    AppTheme(colors = colors, shape = themeFeatures, content = content)
}
