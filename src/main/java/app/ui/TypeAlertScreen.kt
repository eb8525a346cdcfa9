/*
 * Shows a full-height, scrollable alert with a close action at the top, an image, title and body
 * picked from a Screen2 value, and one confirm button. TypeAlertScreen builds the outer layout and
 * decides what the confirm button does. TypeAlertBody picks the resources, logs a screen-view
 * event, and draws the content and the button. Because TypeAlertBody is called inside the outer
 * Column, everything it emits becomes a child of that Column.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import br.com.evlavan.model.analytics.Action

/**
 * Pré-visualização da tela de aviso com dados de exemplo.
 */
@Composable
@Preview
private fun TypeAlertPreview() {
    // With analytics set to null and no view model, the preview logs nothing and its button does
    // nothing.
    TypeAlertScreen(
        typeAlert = Screen2.MAIN_SCREEN,
        cpf = StringTable.decodeString(24019),
        goToKyc = false,
        analytics = null,
        onBackPressed = {},
        onGoToKycPressed = {}
    )
}

/**
 * The close action runs onBackPressed. The confirm action depends on goToKyc and on whether a view
 * model is supplied.
 */
@Composable
internal fun TypeAlertScreen(
    typeAlert: Screen2,
    cpf: String,
    goToKyc: Boolean = false,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onGoToKycPressed: () -> Unit,
    topazViewModel: ProofLifeSessionViewModel? = null,
) {
    // Scrolling keeps the button reachable when the text is taller than the screen, for example
    // with large fonts or in landscape.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontalPadding())
            .fillMaxHeight()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Alignment.End and iconCloseRight place the close control at the top-right corner.
        ActionColumn(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            onActionButton = onBackPressed,
            alignment = Alignment.End,
            iconCloseRight = true
        )
        // Ao confirmar: segue para o KYC ou envia o CPF ao view model
        TypeAlertBody(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            typeAlert,
            analytics
        ) {
            // If goToKyc is false and topazViewModel is null, the safe call means the confirm
            // button does nothing.
            if (goToKyc) {
                onGoToKycPressed()
            } else {
                topazViewModel?.setCpf(cpfValue = cpf)
            }
        }
    }
}

/**
 * The Int values are drawable and string resource IDs. They are resolved later through
 * painterResource and stringResource.
 */
@Composable
private fun TypeAlertBody(
    modifier: Modifier,
    typeAlert: Screen2,
    analytics: AnalyticsFacade? = null,
    onButtonClick: () -> Unit
) {
    // These vals are declared without values, so every branch of the when below must assign all
    // five. A new Screen2 value therefore needs its own branch, or the code does not compile.
    val image: Int
    val title: Int
    val content: Int
    val positiveButton: Int
    val screenName: String
    when (typeAlert) {
        Screen2.MAIN_SCREEN -> {
            image = DrawableRes.mainScreenAlert
            title = AlertStrings.mainScreenTitle
            content = AlertStrings.mainScreenContent
            positiveButton = AlertStrings.positiveButton
            screenName = StringTable.decodeString(24012)
        }
        Screen2.FIRST_SCREEN -> {
            image = DrawableRes.firstScreenAlert
            title = AlertStrings.firstScreenTitle
            content = AlertStrings.firstScreenContent
            positiveButton = AlertStrings.positiveButton
            screenName = StringTable.decodeString(24011)
        }
    }
    // The key is the constant null, so the event is logged once each time the body enters
    // composition. If typeAlert changes while the body is shown, nothing new is logged.
    LaunchedEffect(null) {
        analytics?.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(
                StringTable.decodeString(51234) to screenName,
                StringTable.decodeString(51235) to StringTable.decodeString(51236)
            )
        )
    }
    //  Coluna de conteúdo
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppTheme.spacing.alertTopSpace()))
        // Imagem
        Image(
            painter = painterResource(image),
            contentDescription = stringResource(StringIds.alertImageDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.textColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.alertTitle()
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.textSpace()))
        Text(
            text = stringResource(content),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.textColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.alertBody()
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.bottomSpace()))
    }

    // This button is emitted outside the inner Column, so it becomes the outer Column's last
    // child. Arrangement.SpaceBetween then pushes it to the bottom when the content is shorter
    // than the screen.
    LoginButtons.BorderedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.spacing.bottomSpace()),
        text = stringResource(positiveButton),
        onClick = { onButtonClick() }
    )
}
