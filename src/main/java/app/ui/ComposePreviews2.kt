/*
 * Holds four composable lambdas, each rendering KeyDetailScreen with fixed sample state and no-op
 * refresh, back and flip callbacks. Three of them wrap a FeedItem in FlaggedValue and vary its
 * status, fields and colour provider. The last passes NoneState4 instead. No state is shared, and
 * each lambda builds its data again on every composition.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposePreviews2 {

    /**
     * PORTABILITY status with canRefresh set to true; this is the only sample here that sets it.
     */
    val portabilityIndicator: @Composable () -> Unit = {
        KeyDetailScreen(
            uiState = FlaggedValue(
                value = FeedItem(
                    title = StringRes4.indicatorTitle,
                    status = BadgeStatus.PORTABILITY,
                    subtitle = StringTable.decodeString(27407),
                    description = StringTable.decodeString(27408),
                    colorProvider = ThemeColorProvider3,
                    canRefresh = true,
                    deepLink = StringTable.decodeString(27409),
                    time = StringTable.decodeString(27410),
                )
            ),
            onRefresh = {},
            onBack = {},
            onFlipToggle = {},
        )
    }


    /**
     * Same status as the sample above, but it adds an index and leaves canRefresh at its default.
     */
    val portabilityIndicatorWithSubtitle: @Composable () -> Unit = {
        KeyDetailScreen(
            uiState = FlaggedValue(
                value = FeedItem(
                    title = StringRes4.indicatorTitle,
                    status = BadgeStatus.PORTABILITY,
                    subtitle = StringTable.decodeString(51794),
                    description = StringTable.decodeString(51795),
                    colorProvider = ThemeColorProvider3,
                    deepLink = StringTable.decodeString(51796),
                    time = StringTable.decodeString(51797),
                    index = StringTable.decodeString(51798)
                )
            ),
            onRefresh = {},
            onBack = {},
            onFlipToggle = {},
        )
    }



    /**
     * ACTIVE status with only subtitle and description set, so deep link and time keep their
     * defaults; it uses EmptyIndicatorSource for colours.
     */
    val activeIndicator: @Composable () -> Unit = {
        KeyDetailScreen(
            uiState = FlaggedValue(
                value = FeedItem(
                    title = StringRes4.indicatorTitle,
                    status = BadgeStatus.ACTIVE,
                    subtitle = StringTable.decodeString(22739),
                    description = StringTable.decodeString(22740),
                    colorProvider = EmptyIndicatorSource,
                )
            ),
            onRefresh = {},
            onBack = {},
            onFlipToggle = {},
        )
    }

    /**
     * Builds no FeedItem at all and passes NoneState4 in place of a FlaggedValue.
     */
    val emptyIndicator: @Composable () -> Unit = {
        KeyDetailScreen(
            uiState = NoneState4,
            onRefresh = {},
            onBack = {},
            onFlipToggle = {},
        )
    }
}
