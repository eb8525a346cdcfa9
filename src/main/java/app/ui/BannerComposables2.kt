/*
 * Draws a centered horizontal row of two columns, each with an avatar and a caption below it. Both
 * avatars use the same decoded text. The first column pairs the small size with a 32dp caption
 * box, and the second pairs the medium size with a 48dp box. All strings are decoded from
 * StringTable each time the lambda runs, because nothing is remembered.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BannerComposables2 {
    /**
     * This is a property of composable function type, so callers invoke it as bannerContent() from
     * inside another composable.
     */
    val bannerContent: @Composable () -> Unit = {
        val avatarName = StringTable.decodeString(27264)
        Row(
            modifier = Modifier.padding(5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Column for the first avatar with caption
            Column(
                modifier = Modifier.padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The avatar stays at the column's start edge, since only the caption below
                // overrides the column's Start alignment.
                Avatar(
                    avatarType = TextContent(avatarName),
                    size = ComponentSize.SMALL
                )
                // Padding comes before size, so the 5dp sits outside a fixed 32dp box. Background
                // comes after size, so the black rounded fill covers exactly that box and the
                // caption must fit inside it.
                Text(
                    text = StringTable.decodeString(27265),
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterHorizontally)
                        .size(32.dp)
                        .background(
                            Color.Black,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    color = Color.White
                )
            }

            // Column for the second avatar with caption
            Column(
                modifier = Modifier.padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Avatar(
                    avatarType = TextContent(avatarName),
                    size = ComponentSize.MEDIUM
                )
                // The modifier chain matches the first caption's, but the box is 48dp, so it takes
                // 58dp across with the padding.
                Text(
                    text = StringTable.decodeString(27266),
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterHorizontally)
                        .size(48.dp)
                        .background(
                            Color.Black,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    color = Color.White
                )
            }
        }
    }
}
