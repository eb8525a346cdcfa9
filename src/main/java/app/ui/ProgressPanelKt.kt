/*
 * Composable screen body that fills the available space on a theme-coloured surface. It stacks a
 * 64 dp row holding a shown VisibleSurface above a centred row that holds the register label only
 * when isRegister is true.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ProgressPanel(isRegister: Boolean = false) {

    Surface(
        color = AppTheme.colors.surface
    ) {
        // Vertical centring keeps both rows together mid-screen; children align to the start
        // unless they override it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // The fixed 64 dp height keeps this row's size steady whatever VisibleSurface draws.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                VisibleSurface(isVisible = true)
            }

            // Centring overrides the column's start alignment for this row alone.
            Row(
                modifier = Modifier.Companion.align(Alignment.CenterHorizontally),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {


                // With the default false, this row stays empty.
                if (isRegister) {
                    Text(
                        text = stringResource(Res.string.register_label),
                        color = AppTheme.colors.onSurface
                    )
                }
            }
        }
    }
}
