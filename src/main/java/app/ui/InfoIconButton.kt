package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * An info icon that runs [onClick] when tapped; [isLink] draws it in the link colour of the text
 * beside it.
 */
@Composable
fun InfoIconButton(
    colors: ThemeTokenColors,
    modifier: Modifier = Modifier,
    isLink: Boolean = false,
    onClick: () -> Unit,
) {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = stringResource(StringIds.infoIconDescription),
        tint = if (isLink) colors.textLink else colors.textPrimary,
        modifier = modifier.size(16.dp).clickable(onClick = onClick),
    )
}
