/*
 * Draws a loading placeholder for a detail screen out of Skeleton bars, spacers, a bordered card
 * and a labelled button area, sized from AppThemeTokens dimensions and fixed dp widths.
 * ScrollableDetailScreen wraps DetailContent in a vertical scroll. ActionRow and SectionBlock are
 * separate pieces that emit straight into their caller's layout. Each takes flags for an optional
 * leading spacer and an optional trailing line, and the line is drawn through the private
 * PlaceholderBody. Nothing is held as state: every call reads the theme tokens again during
 * composition.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Skeleton placeholder composables for the detail screen.

private const val ZERO = 0

/**
 * Builds the whole placeholder as one column. It is padded by gap on the start, top and end only,
 * so the final Spacer supplies the room at the bottom.
 */
@Composable
fun DetailContent() {
    Column(
        Modifier.fillMaxSize().padding(
            start = AppThemeTokens.dimensions().gap,
            top = AppThemeTokens.dimensions().gap,
            end = AppThemeTokens.dimensions().gap
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row puts a square sectionGap-sized placeholder beside a column of two stacked
        // bars.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Skeleton(
                Modifier.size(AppThemeTokens.dimensions().sectionGap, AppThemeTokens.dimensions().sectionGap),
                true,
                RoundedCornerTheme
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding comes after size, so the itemGap and innerGap insets are taken out of
                // the 100 dp by rowHeight box rather than added around it.
                Skeleton(
                    Modifier
                        .size(100.dp, AppThemeTokens.dimensions().rowHeight)
                        .padding(
                            start = AppThemeTokens.dimensions().itemGap,
                            top = AppThemeTokens.dimensions().innerGap
                        ),
                    true,
                    ButtonStyle
                )
                Skeleton(
                    Modifier
                        .size(58.dp, AppThemeTokens.dimensions().gap)
                        .padding(
                            start = AppThemeTokens.dimensions().itemGap,
                            top = AppThemeTokens.dimensions().innerGap
                        ),
                    true,
                    ButtonStyle
                )
            }
        }
        Column(
            modifier = Modifier.padding(
                top = AppThemeTokens.dimensions().gap
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This title and subtitle pair has no start inset, so it lines up with the column edge
            // instead of with the header bars.
            Skeleton(
                Modifier.size(120.dp, AppThemeTokens.dimensions().rowHeight),
                true,
                ButtonStyle
            )
            Skeleton(
                Modifier
                    .size(60.dp, AppThemeTokens.dimensions().gap)
                    .padding(
                        top = AppThemeTokens.dimensions().innerGap
                    ),
                true,
                ButtonStyle
            )

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().sectionGap))

            // The card uses innerGap as its elevation and draws a 1 dp borderColor outline around
            // a single bar.
            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = AppThemeTokens.colors().surface,
                shape = RoundedCornerShape(
                    AppThemeTokens.shapes().cardCornerRadius
                ),
                elevation = AppThemeTokens.dimensions().innerGap,
                border = BorderStroke(1.dp, AppThemeTokens.colors().borderColor)
            ) {
                // Here padding comes before size, so the innerGap inset surrounds the
                // full-by-rowHeight bar instead of shrinking it.
                Skeleton(
                    Modifier
                        .padding(PaddingValues(AppThemeTokens.dimensions().innerGap))
                        .size(
                            AppThemeTokens.dimensions().full,
                            AppThemeTokens.dimensions().rowHeight
                        ),
                    true,
                    ButtonStyle
                )
            }

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().sectionGap))

            Skeleton(
                Modifier.size(148.dp, AppThemeTokens.dimensions().gap),
                true,
                ButtonStyle
            )

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().itemGap))

            // This draws four 328 dp lines. The index < 3 check places itemGap spacers between
            // them only, giving three gaps and none after the last line.
            repeat(4) { index ->
                Skeleton(
                    Modifier.size(328.dp, AppThemeTokens.dimensions().gap),
                    true,
                    ButtonStyle
                )
                if (index < 3) {
                    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().itemGap))
                }
            }

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().gap))

            Skeleton(
                Modifier.size(189.dp, AppThemeTokens.dimensions().gap),
                true,
                ButtonStyle
            )

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().gap))

            // The fixed 48 dp strip is filled with a gradientStart brush at half alpha inside
            // cornerRadius corners. Its children are centered both ways.
            Column(
                modifier = Modifier.fillMaxWidth().height(48.dp).background(
                    brush = Brush.verticalGradient(listOf(
                        AppThemeTokens.colors().gradientStart,
                        AppThemeTokens.colors().gradientStart
                    )),
                    shape = RoundedCornerShape(AppThemeTokens.dimensions().cornerRadius),
                    alpha = 0.5f
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label comes from StringIds3.actionLabel through stringResource, so it
                // follows the device locale.
                Text(
                    text = stringResource(StringIds3.actionLabel),
                    color = AppThemeTokens.colors().onSurface
                )
            }

            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().gap))
        }
    }
}

/**
 * Emits an optional smallGap spacer, a row and an optional line straight into the caller's layout.
 * The caller's container therefore decides how these pieces stack.
 */
@Composable
fun ActionRow(addSpacer: Boolean = false, drawLine: Boolean = true) {
    if (addSpacer) {
        Spacer(Modifier.height(AppThemeTokens.dimensions().smallGap))
    }

    // Modifier.weight is only available because this Skeleton modifier is built inside the Row's
    // scope.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Leading rectangle
        Skeleton(
            Modifier
                .weight(1f)
                .size(144.dp, AppThemeTokens.dimensions().rowHeight),
            true,
            ButtonStyle
        )

        // Trailing rounded placeholder
        val circleSize = Modifier
            .size(48.dp, 48.dp)
            .padding(AppThemeTokens.dimensions().padding())
            .background(Color.Transparent, RoundedCornerShape(15.dp))
            .border(
                width = AppThemeTokens.dimensions().innerGap,
                brush = Brush.verticalGradient(listOf(
                    AppThemeTokens.colors().borderStart,
                    AppThemeTokens.colors().borderStart
                )),
                shape = RoundedCornerShape(15.dp)
            )

        // The Column has no children. It exists only to lay out and draw the 48 dp rounded,
        // gradient-bordered box. Because the background and border come after the padding, they
        // are drawn inset inside that 48 dp box.
        Column(
            modifier = circleSize,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        }
    }

    // Because padding follows size, the 14 dp top padding is taken out of the innerGap height
    // rather than added to it. The same holds for the line in SectionBlock.
    if (drawLine) {
        PlaceholderBody(
            Modifier
                .size(296.dp, AppThemeTokens.dimensions().innerGap)
                .padding(top = 14.dp)
        )
    }
}

/**
 * Same layout pattern as ActionRow, but with a fixed 14 dp optional spacer and a single 296 dp by
 * rowHeight bar in place of the row.
 */
@Composable
fun SectionBlock(addSpacer: Boolean = false, drawLine: Boolean = true) {
    if (addSpacer) {
        Spacer(Modifier.height(14.dp))
    }

    Skeleton(
        Modifier.size(296.dp, AppThemeTokens.dimensions().rowHeight),
        true,
        ButtonStyle
    )

    if (drawLine) {
        PlaceholderBody(
            Modifier
                .size(296.dp, AppThemeTokens.dimensions().innerGap)
                .padding(top = 14.dp)
        )
    }
}

/**
 * verticalScroll gives its content unbounded height. DetailContent's fillMaxSize can therefore
 * only fill the width, and the column is as tall as its content, which lets it scroll.
 */
@Composable
fun ScrollableDetailScreen() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailContent()
    }
}

/**
 * Passes the caller's modifier to Skeleton with the same true and ButtonStyle arguments that most
 * placeholders here use. The line's size is therefore set entirely by the caller.
 */
@Composable
private fun PlaceholderBody(modifier: Modifier = Modifier) {
    Skeleton(modifier, true, ButtonStyle)
}
