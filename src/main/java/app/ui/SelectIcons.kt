/*
 * Holds two composable lambdas that each take a Modifier. The first draws a text label followed by
 * a check icon, and both get the same modifier. The second draws a BackIconButton whose action
 * does nothing.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SelectIcons {
    val checkIconContent: @Composable (Modifier) -> Unit = { modifier ->
        Text(
            text = StringTable.decodeString(2590),
            modifier = modifier
        )
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = StringTable.decodeString(2591),
            modifier = modifier
        )
    }

    val buttonContent: @Composable (Modifier) -> Unit = { modifier ->
        BackIconButton(
            buttonAction = {},
            modifier = modifier
        )
    }
}
