/*
 * Shows a scrolling list of years, each in its own row with the year on the left and a select
 * button on the right. The caller supplies the years and a callback. Pressing a row's button
 * passes that row's year to the callback. The preview fills the same list with fixed sample years.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the list inside AppTheme with three sample years and a callback that does nothing, so
 * the layout can be seen without real data.
 */
@Preview
@Composable
fun showYearPicker() {
    val incomeTaxes = listOf(2023,2022, 2021)
    AppTheme {
        showYearList(incomeTaxes, {

            })
    }
}

@Composable
fun showYearList(incomeTaxes: List<Int>, action: (id: Int) -> Unit) {
    LazyColumn {
        // items is given only the count, so id is the 0-based position and not the year; position
        // 1 of [2023, 2022, 2021] reads 2022.
        items(incomeTaxes.size) { id ->
            val incomeTax = incomeTaxes[id]
            // The same theme spacing is added above and below each row, so two neighbouring rows
            // sit two spacings apart.
            ClickableContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = AppThemeTokens.dimensions().verticalSpacing,
                        bottom = AppThemeTokens.dimensions().verticalSpacing
                    ),
                onClick = {

                }
            ) {

                Column(
                    modifier = Modifier.padding(AppThemeTokens.dimensions().contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // The year has weight 1 and the button weight 2, so the year gets one
                        // third of the width left after the spacer and the button two thirds.
                        Text(
                            text = "${incomeTax}",
                            style = AppThemeTokens.typography().body,
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                        )

                        Spacer(modifier = Modifier.width(AppThemeTokens.dimensions().horizontalSpacing))


                        // The callback receives the year value, such as 2022, rather than the row
                        // position.
                        AppButton(
                            text = stringResource(id = Res.string.selectButton),
                            size = ComponentSize.SMALL,
                            variant = ButtonVariant.SECONDARY,
                            onClick = {
                                action(incomeTax)
                            },
                            modifier = Modifier.weight(2f)
                        )
                    }


                }
            }
        }
    }
}
