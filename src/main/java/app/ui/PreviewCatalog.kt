package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object PreviewCatalog {

    /**
     * This is preview-only sample data. Texts come from acQ by index, and the numbers are fixed so
     * the card renders the same every time.
     */
    val cardPreviewContent: @Composable () -> Unit = {
        ProductCard(
            product = ProductInfo(
                acQ.a(30382),
                acQ.a(30383),
                acQ.a(30384),
                acQ.a(30385),
                acQ.a(30386),
                acQ.a(30387),
                NumberLabel(60.0, acQ.a(30372)),
                ColorLabel(acQ.a(30373), acQ.a(30374), acQ.a(30375), acQ.a(30376), acQ.a(30377)),
                acQ.a(30388),
                acQ.a(30389),
                107.5f,
                listOf(
                    RentabilityInfo(0.1f, acQ.a(30379), acQ.a(30378), 105.79f),
                    RentabilityInfo(0.085f, acQ.a(30381), acQ.a(30380), 102.38f)
                ),
                null,
                acQ.a(30390),
                acQ.a(30391),
                true
            )
        )
    }

    /**
     * The fixed 80.dp width and 103.25f height keep the bar preview stable between renders.
     */
    val bannerPreviewContent: @Composable () -> Unit = {
        ProfitabilityBar(
            height = 80.dp,
            color = CompositionLocalAccessors.colors.primary,
            productId = acQ.a(2064),
            estimatedReturn = 103.25f,
            profitability = acQ.a(2065)
        )
    }
}
