/*
 * Renders a payment card from a State that may hold null. cardContent picks the background from
 * canBlock, then stacks the number header above a row of labeled values. cardHeader shows the
 * number beside a copy button that raises a snackbar and a toast and hands the number to
 * copyToClipboard. labeledText draws a value above its label, and cardPreview feeds one fixed
 * sample into cardContent.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
    fun cardContent(cardInfo:State<CardInfo?>) {

        val context = LocalContext.current

       // Cards that can still be blocked get the highlighted background
       val containerColor = when (cardInfo.value?.canBlock == true) {
           // A null card makes the comparison false, so an empty state also gets the inactive
           // color.
           true -> colorResource(id = ColorIds.cardBackgroundActive)
           else -> colorResource(id = ColorIds.cardBackgroundInactive)

       }


        // The height is fixed at 200dp whatever is shown inside; only the width follows the
        // parent.
        Card(modifier = Modifier
                .height(200.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.shapes.cardCorner),
            backgroundColor = containerColor,
           ) {



            Box (
                modifier = Modifier
                    .padding(AppTheme.dimensions.spacing),
                contentAlignment = Alignment.TopStart
            ) {
                // The logo is pinned to the top-end corner and the Column to the bottom-start
                // corner of the same Box, so each is placed independently of the other.
                Image(
                    painter = painterResource(id = DrawableIds.cardLogo),
                    contentDescription = decodeString(12615),
                    modifier = Modifier.align(Alignment.TopEnd)
                )


                Column(
                    modifier = Modifier.align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    // While the value is null, the header and all three labeled texts are skipped
                    // and only the spacers remain.
                    cardInfo.value?.let {cardHeader(it, context)}

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))

                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                        // The holder is itself optional, so a card without one drops this column
                        // while expiry and CVV still render.
                        cardInfo.value?.holder?.let {
                            labeledText(stringResource(StringIds.holderNameLabel), it)
                        }

                       // The weighted spacer takes all leftover width, which keeps expiry and CVV
                       // against the right edge however long the holder name is.
                       Spacer(modifier = Modifier.weight(1f))

                        cardInfo.value?.let {
                            labeledText(stringResource(StringIds.expDateLabel), it.expDate)
                        }

                      Spacer(modifier = Modifier.width(AppTheme.dimensions.spacing))

                        cardInfo.value?.let {
                            labeledText(stringResource(StringIds.cvvLabel), it.cvv)
                        }




                    }



                }


            }


        }

    }


@Composable
private fun cardHeader(cardInfo : CardInfo, context: Context) : Unit {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
         Text(
                text = cardInfo.number,
                color = AppTheme.colors.cardText,
                style = AppTheme.typography.valueText
            )



        Spacer(modifier = Modifier.weight(1f))

        // The scaffold state and scope are remembered per header, and the SnackbarHost at the end
        // of this Row is their only display, so the snackbar appears inside the header row rather
        // than at screen level.
        val scaffoldState = rememberScaffoldState()

        val scope = rememberCoroutineScope()

        // Resolved during composition because stringResource is composable and cannot be called
        // from inside the onClick lambda.
        val message = stringResource(StringIds.copiedMessage)

        // showSnackbar suspends until the snackbar is dismissed, so it runs in the launched
        // coroutine. The toast and the clipboard copy then run at once, without waiting for it.
        IconButton(
            onClick = {
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(message)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                copyToClipboard(context, cardInfo.number)
            },
            modifier = Modifier.size(LocalAccessors.currentUser.iconButtonSize)
        ) {
            Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = null)
        }
        SnackbarHost(hostState = scaffoldState.snackbarHostState)
    }
}

@Composable
private fun labeledText(key : String, value : String) : Unit{
    // The value is drawn first with the value style, and the key sits beneath it with the label
    // style.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        Text(
            text= value,
            color = AppTheme.colors.cardText,
            style = AppTheme.typography.valueText
        )

        Text(
            text = key,
            color = AppTheme.colors.cardText,
            style = AppTheme.typography.labelText)

    }
}

@Preview
@Composable
private fun cardPreview() : Unit{

    // remember keeps one State across preview recompositions; the four strings and two flags are
    // passed to CardInfo by position.
    val cardinfo = remember {
        mutableStateOf(

            CardInfo(
                decodeString(16765),
                decodeString(16766),
                decodeString(16767),
                decodeString(16768),
                false,
                true
            )
        )
    }

    cardContent(cardinfo)
}
