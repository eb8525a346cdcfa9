/*
 * Builds fixed sample product data and renders it through showProductCard with no-op bottom-sheet
 * and fact-sheet callbacks, so the product card can be shown without any real data source.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Object, що надає Composable-лямбду, яка відображає картку продукту
 * з фіктивними даними.
 */
object CardScreenPreview {

    /**
     * Every text value comes from StringTable.decodeString with fixed indexes. The two
     * RentabilityInfo entries pair a rate with a number (0.1f with 104.79f, 0.085f with 102.38f),
     * and ProductInfo gets null as its thirteenth argument and true as its last. Nothing is
     * remembered, so each run of the lambda builds fresh objects.
     */
    val preview: @Composable () -> Unit = {
        // Створення фіктивних даних для рейтингу
        val dummyRating = NumberLabel(60.0, StringTable.decodeString(25116))

        // Створення фіктивних даних для кольору
        val dummyColor = ColorLabel(StringTable.decodeString(25117), StringTable.decodeString(25118), StringTable.decodeString(25119), StringTable.decodeString(25120), StringTable.decodeString(25121))

        // Створення фіктивних даних для рентабельності
        val dummyRentabilityResults = listOf(
            RentabilityInfo(0.1f, StringTable.decodeString(25123), StringTable.decodeString(25122), 104.79f),
            RentabilityInfo(0.085f, StringTable.decodeString(25125), StringTable.decodeString(25124), 102.38f)
        )

        // Створення фіктивного об'єкта ProductInfo
        val dummyProductInfo = ProductInfo(
            StringTable.decodeString(25126),
            StringTable.decodeString(25127),
            StringTable.decodeString(25128),
            StringTable.decodeString(25129),
            StringTable.decodeString(25130),
            StringTable.decodeString(25131),
            dummyRating,
            dummyColor,
            StringTable.decodeString(25132),
            StringTable.decodeString(25133),
            107.50f,
            dummyRentabilityResults,
            null,
            StringTable.decodeString(25134),
            StringTable.decodeString(25135),
            true
        )

        // Відображення картки
        showProductCard(
            product = dummyProductInfo,
            showBottomSheet = { },
            showFactSheet = { }
        )
    }
}
