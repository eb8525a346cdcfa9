/*
 * Builds a vertical about panel of labelled sections, most with a heading followed by a full-width
 * Skeleton block, plus one row that joins the app name with license text. Colors, text styles and
 * spacing come from LocalAccessors, so the layout follows whatever values the surrounding theme
 * supplies. The only fixed sizes are the 14 sp spans in the license line. The caller's Modifier
 * reaches only the outer Column. AboutPreview renders the same content inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * Holds no state, so every call yields the same tree; all visible strings go through
 * stringResource and so follow the device locale.
 */
@Composable
fun AboutContent(modifier: Modifier = Modifier) {
    // Only this Column receives the caller's modifier; every child builds its own Modifier chain
    // from a fresh Modifier, so padding or size passed in is not repeated inside.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.about_supervision),
            color = LocalAccessors.colors.text,
            style = LocalAccessors.typography.label
        )
        // itemSpacing sits between a heading and its own block, while sectionSpacing separates one
        // section from the next.
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.itemSpacing))
        // fillMaxWidth makes the block as wide as the Column, and skeletonHeight fixes its height;
        // the true flag and RoundedCornerTheme are passed by position, in the order Skeleton
        // declares its parameters.
        Skeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAccessors.dimensions.skeletonHeight),
            true,
            RoundedCornerTheme
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.sectionSpacing))
        Text(
            text = stringResource(R.string.settings_visualization),
            color = LocalAccessors.colors.text,
            style = LocalAccessors.typography.label
        )
        Skeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAccessors.dimensions.skeletonHeight),
            true,
            RoundedCornerTheme
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.sectionSpacing))
        Text(
            text = stringResource(R.string.about_components),
            color = LocalAccessors.colors.text,
            style = LocalAccessors.typography.label
        )
        Skeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAccessors.dimensions.skeletonHeight),
            true,
            RoundedCornerTheme
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.sectionSpacing))
        // The spacedBy gap applies only between children of this Row, and weight(1f) lets the
        // inner Column take all width the Row has left.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalAccessors.dimensions.sectionSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(LocalAccessors.dimensions.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // One Text built from two styled spans, so the name and the license text share the
                // theme text color and 14 sp size but render in different font weights within a
                // single line flow.
                Text(
                    buildAnnotatedString {
                        // The medium span appends the app name resource and then the result of
                        // StringTable.decodeString with the argument 25023, both in the medium
                        // font.
                        withStyle(
                            style = SpanStyle(
                                color = LocalAccessors.colors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(FontResources.medium, FontWeight.Medium))
                            ),
                            block = {
                                append(stringResource(R.string.app_name))
                                append(StringTable.decodeString(25023))
                            }
                        )
                        // The regular span follows directly after the medium span with no
                        // separator added here, so any spacing must come from the appended strings
                        // themselves.
                        withStyle(
                            style = SpanStyle(
                                color = LocalAccessors.colors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(FontResources.regular, FontWeight.Normal))
                            ),
                            block = {
                                append(stringResource(R.string.about_license))
                            }
                        )
                    }
                )
                // This block sits inside the weighted Column, so its fillMaxWidth resolves to that
                // Column's width.
                Skeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(LocalAccessors.dimensions.skeletonHeight),
                    true,
                    RoundedCornerTheme
                )
            }
        }
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.sectionSpacing))
        Text(
            stringResource(R.string.about_diagram),
            color = LocalAccessors.colors.text,
            style = LocalAccessors.typography.label
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.itemSpacing))
        Skeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAccessors.dimensions.skeletonHeight),
            true,
            RoundedCornerTheme
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.sectionSpacing))
        Text(
            stringResource(R.string.about_assets),
            color = LocalAccessors.colors.text,
            style = LocalAccessors.typography.label
        )
        Spacer(modifier = Modifier.height(LocalAccessors.dimensions.itemSpacing))
        Skeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAccessors.dimensions.skeletonHeight),
            true,
            RoundedCornerTheme
        )
    }
}

/**
 * Preview entry point that shows AboutContent with its default Modifier inside AppTheme.
 */
@Preview
@Composable
fun AboutPreview() = AppTheme { AboutContent() }
