/*
 * Builds screen headers and loading placeholders from Compose rows and columns. HeaderWithModel
 * stacks a back-or-close button row, a title row and an optional subtitle, while HeaderWithTitle
 * puts a leading control, the title and trailing options in one row. Slot lambdas get a Modifier
 * already aligned by the parent Row, so callers can center their content without needing RowScope.
 * The loading composables draw rounded, brush-filled blocks in place of text, and the HeaderBar
 * object forwards to the top-level functions.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

// How to use
//  1. Construct HeaderText object
//  2. Call HeaderWithModel with that object
//  3. Choose whether to show the back or close button
@Composable
fun HeaderWithModel(
    modifier: Modifier = Modifier,
    headerModel: HeaderText,
    onActionButton: () -> Unit,
    headerOptions: (@Composable ((Modifier) -> Unit))? = null,
    arrowLineOptions: (@Composable ((Modifier) -> Unit))? = null,
    showBackButton: Boolean = true,
    showCloseButton: Boolean = false,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Back takes precedence: if both flags are true only the back button is shown. If both
            // are false the row stays empty, and arrowLineOptions is never drawn because it only
            // appears next to a button.
            when {
                showBackButton -> {
                    BackIconButton(buttonAction = onActionButton)
                    // Modifier.align is only reachable inside RowScope, so it is built here and
                    // handed to the slot to keep the caller's content vertically centered against
                    // the button.
                    arrowLineOptions?.invoke(Modifier.align(Alignment.CenterVertically))
                }
                showCloseButton -> {
                    CloseIconButton(buttonAction = onActionButton)
                    arrowLineOptions?.invoke(Modifier.align(Alignment.CenterVertically))
                }
            }
        }
        // This spacer is added even when neither button is shown, so the title always sits
        // LocalSpaceXxsmall below the top row.
        Spacer(modifier = Modifier.height(LocalSpaceXxsmall.current))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = headerModel.title,
                color = LocalContentPrimary.current,
                style = LocalBoldText.current.xxLarge(),
            )
            headerOptions?.invoke(Modifier.align(Alignment.CenterVertically))
        }
        // A null subtitle adds neither the gap nor the second Text, so the column ends at the
        // title row.
        headerModel.subtitle?.let { st ->
            Spacer(modifier = Modifier.height(LocalSpaceMicro.current))
            Text(
                text = st,
                color = LocalContentSecondary.current,
                style = LocalBoldText.current.xSmall()
            )
        }
    }
}

// How to use
//  1. Pass calls with header content and actions
//  2. HeaderWithTitle decides how to compose them in the header
@Composable
fun HeaderWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    actionScreenButton: @Composable ((Modifier) -> Unit),
    headerOptions: (@Composable ((Modifier) -> Unit))? = null,
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Under SpaceBetween with three children, the action sits at the start, the title between,
        // and the inner Row at the end.
        actionScreenButton(Modifier.align(Alignment.CenterVertically))
        Text(
            title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LocalContentPrimary.current,
            style = LocalBoldText.current.xxLarge()
        )
        // The inner Row is always composed, even when headerOptions is null. It then has zero
        // width but still takes the end slot, so the title is not pushed to the right edge.
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The 6dp start padding keeps the options from touching the title when the row is
            // tight.
            headerOptions?.invoke(
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 6.dp)
            )
        }
    }
}

@Composable
fun LoadingDots(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    // The 14dp padding is added to the caller's modifier, so it comes inside any size the caller
    // sets.
    Row(
        modifier = modifier.padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,

        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier
            .size(30.dp)
            .clip(RoundedCornerShape(LocalSpaceMicro.current))
            .background(brush)
        )
        // clip comes before background so the brush fill takes the rounded corners; reversed, the
        // bar would draw square.
        Spacer(modifier = Modifier
            .height(26.dp)
            .clip(RoundedCornerShape(LocalSpaceMicro.current))
            .fillMaxWidth(0.7f)
            .background(brush)
        )
        Spacer(modifier = Modifier
            .size(30.dp)
            .clip(RoundedCornerShape(LocalSpaceMicro.current))
            .background(brush)
        )
    }
}


@Composable
fun BackIconButton(
    modifier: Modifier = Modifier,
    buttonAction: () -> Unit = NoOpActionB
) {
    // The modifier is passed to the chevron, not to IconButton, so it affects only the icon and
    // leaves the button's touch area at its default.
    IconButton(
        onClick = buttonAction,
    ) {
        ChevronIcons.Chevron(
            modifier = modifier,
        )
    }
}


@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    buttonAction: () -> Unit
) {
    // Unlike BackIconButton, buttonAction has no default here, so callers must supply a close
    // handler.
    IconButton(
        onClick = buttonAction,
    ) {
        StatusIcon(
            modifier = modifier
        )
    }
}


@Composable
fun HeaderLoadingPlaceholder(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves 37dp blank above the bars before the two placeholder lines start.
        Spacer(modifier = Modifier
            .height(37.dp)
        )
        // The bars are 30% and 70% of the column width with a LocalSpaceMicro gap, the same order
        // of title, micro gap and subtitle that HeaderWithModel uses.
        Spacer(modifier = Modifier
            .height(26.dp)
            .clip(RoundedCornerShape(LocalSpaceMicro.current))
            .fillMaxWidth(0.3f)
            .background(brush)
        )
        Spacer(modifier = Modifier
            .height(LocalSpaceMicro.current)
        )
        Spacer(modifier = Modifier
            .height(26.dp)
            .clip(RoundedCornerShape(LocalSpaceMicro.current))
            .fillMaxWidth(0.7f)
            .background(brush)
        )
    }
}


@Composable
fun ActionColumn(
    modifier: Modifier = Modifier,
    onActionButton: () -> Unit,
    iconCloseRight: Boolean = false,
    alignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        // iconCloseRight true gives the close button, anything else the back button; the alignment
        // parameter then places it, for example Alignment.End puts it on the right.
        when {
            iconCloseRight -> {
                CloseIconButton(buttonAction = onActionButton)
            }
            else -> {
                BackIconButton(buttonAction = onActionButton)
            }
        }
    }
}

@Composable
fun HeaderWithModelPreview() {
    val headerModel = HeaderText(title = HiddenStrings.decodeString(27922))
    // showBackButton is false, so the when falls through to the close branch; NoOpActionA makes
    // taps do nothing.
    HeaderWithModel(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        headerModel = headerModel,
        onActionButton = NoOpActionA,
        showBackButton = false,
        showCloseButton = true,
    )
}

@Composable
fun HeaderWithTitlePreview(){
    // The SelectIcons contents fill the leading and trailing slots, showing both ends of the row.
    HeaderWithTitle(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        title = HiddenStrings.decodeString(27945),
        actionScreenButton = SelectIcons.buttonContent,
        headerOptions = SelectIcons.checkIconContent
    )
}

/** The header pieces under the holder name screens call them by. */
object HeaderBar {
    /**
     * The call is qualified with app.ui because an unqualified BackIconButton here would resolve
     * to this member and call itself forever.
     */
    @Composable
    fun BackIconButton(modifier: Modifier = Modifier, buttonAction: () -> Unit = NoOpActionB) =
        app.ui.BackIconButton(modifier, buttonAction)

    /**
     * leadingContent is forwarded positionally into the actionScreenButton slot, so only the
     * parameter name differs from the top-level function.
     */
    @Composable
    fun HeaderWithTitle(
        modifier: Modifier = Modifier,
        title: String,
        leadingContent: @Composable ((Modifier) -> Unit),
        headerOptions: (@Composable ((Modifier) -> Unit))? = null,
    ) = app.ui.HeaderWithTitle(modifier, title, leadingContent, headerOptions)
}
