/*
 * Holds two parameterless composable lambdas that render sample content for previews: a
 * ProductCard built from a fully populated ProductInfo, and a ProfitabilityBar with a fixed height
 * and estimated return. Each field stores a single lambda, but everything inside it, including
 * every HiddenStrings lookup, runs again each time the lambda is invoked rather than once when the
 * object initializes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object PreviewCatalog {

    /**
     * This is preview-only sample data. Texts come from HiddenStrings by index, and the numbers are fixed so
     * the card renders the same every time.
     */
    val cardPreviewContent: @Composable () -> Unit = {
        ProductCard(
            product = ProductInfo(
                HiddenStrings.decodeString(30382),
                HiddenStrings.decodeString(30383),
                HiddenStrings.decodeString(30384),
                HiddenStrings.decodeString(30385),
                HiddenStrings.decodeString(30386),
                HiddenStrings.decodeString(30387),
                NumberLabel(60.0, HiddenStrings.decodeString(30372)),
                ColorLabel(HiddenStrings.decodeString(30373), HiddenStrings.decodeString(30374), HiddenStrings.decodeString(30375), HiddenStrings.decodeString(30376), HiddenStrings.decodeString(30377)),
                HiddenStrings.decodeString(30388),
                HiddenStrings.decodeString(30389),
                107.5f,
                listOf(
                    RentabilityInfo(0.1f, HiddenStrings.decodeString(30379), HiddenStrings.decodeString(30378), 105.79f),
                    RentabilityInfo(0.085f, HiddenStrings.decodeString(30381), HiddenStrings.decodeString(30380), 102.38f)
                ),
                null,
                HiddenStrings.decodeString(30390),
                HiddenStrings.decodeString(30391),
                true
            )
        )
    }

    /**
     * The primary color is read from CompositionLocalAccessors when the lambda runs, so the bar
     * takes the colors available at that point in composition.
     */
    val bannerPreviewContent: @Composable () -> Unit = {
        ProfitabilityBar(
            height = 80.dp,
            color = CompositionLocalAccessors.colors.primary,
            productId = HiddenStrings.decodeString(2064),
            estimatedReturn = 103.25f,
            profitability = HiddenStrings.decodeString(2065)
        )
    }
}
