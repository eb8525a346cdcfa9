/*
 * Holds composable lambdas that build a banner screen's header and body. textContent builds a
 * HeaderWithTitle and fills its two slots from alphaContent and clickableContent. The action slot
 * gets an invisible chevron. The options slot gets a status icon that closes the hosting activity
 * when tapped. bannerContent lays out an image beside a column with a title and a message. Its
 * padding, colours and text styles are read from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

internal object BannerComposables {
    /**
     * The chevron is drawn at zero alpha, so it keeps its place in the layout but is not seen. The
     * Modifier passed in is ignored, and a fresh one is used.
     */
    val alphaContent: @Composable (Modifier) -> Unit = {
        ChevronIcons.Chevron(modifier = Modifier.alpha(0f))
    }

    /**
     * The incoming Modifier is ignored here as well; clickable is applied to a new Modifier around
     * the status icon.
     */
    val clickableContent: @Composable (Modifier) -> Unit = {
        val context = LocalContext.current
        val activity = context.activity

        StatusIcon(modifier = Modifier.clickable {
            // activity may be null, and then a tap does nothing; otherwise the tap finishes the
            // activity and leaves the screen.
            activity?.finish()
        })
    }

    val textContent: @Composable () -> Unit = {
        HeaderWithTitle(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = StringIds.toolbarTitle),
                actionScreenButton = alphaContent,
                headerOptions = clickableContent
        )
    }

    /**
     * The Row fills all available space and gets the same medium inset on all four sides, taken
     * from LocalAccessors.
     */
    val bannerContent: @Composable () -> Unit = {
        Row(
                modifier = Modifier.fillMaxSize()
                        .padding(
                                start = LocalAccessors.currentLocaleInfo.medium,
                                end = LocalAccessors.currentLocaleInfo.medium,
                                top = LocalAccessors.currentLocaleInfo.medium,
                                bottom = LocalAccessors.currentLocaleInfo.medium
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                    painter = painterResource(DrawableIds.bannerImage),
                    contentDescription = null
            )

            Column(
                    modifier = Modifier.padding(start = LocalAccessors.currentUser.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                // The title comes from the string table by numeric id rather than from resources.
                // It keeps the title style but overrides its size with 20sp.
                Text(
                        text = StringTable.decodeString(16026),
                        color = LocalAccessors.currentSession.textColor,
                        style = LocalAccessors.currentColors.title.copy(
                                fontSize = 20.sp
                        )
                )

                // The message comes from resources and uses the body style in the same colour as
                // the title.
                Text(
                        text = stringResource(StringIds.bannerMessage),
                        color = LocalAccessors.currentSession.textColor,
                        style = LocalAccessors.currentColors.body
                )
            }
        }
    }
}
