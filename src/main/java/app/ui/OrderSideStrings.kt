/*
 * Maps an order side string to a title, a quantity description and a price footer, all read from
 * string resources inside composition. A side that matches neither decoded constant falls back to
 * a default TitleBlock.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object OrderSideStrings {
    @Composable
    fun stringsFor(side: String): TitleBlock = when (side) {
        // The when branches compare by equality, so the side must match the decoded value exactly,
        // including case.
        StringTable.decodeString(11808) -> TitleBlock(
            title = stringResource(StringRes4.firstSideTitle),
            description = stringResource(StringRes4.firstSideQuantity),
            descriptionFooter = stringResource(StringRes4.firstSidePrice)
        )
        StringTable.decodeString(11809) -> TitleBlock(
            title = stringResource(StringRes4.secondSideTitle),
            description = stringResource(StringRes4.secondSideQuantity),
            descriptionFooter = stringResource(StringRes4.secondSidePrice)
        )
        else -> TitleBlock()
    }

}
