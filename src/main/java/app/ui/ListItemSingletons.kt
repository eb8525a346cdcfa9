/*
 * Holds reusable list-item composable lambdas as object properties, so each is created once and
 * the same instance is reused wherever it is referenced. Most lambdas take their text from
 * StringTable at fixed indices and pass it to a shared row composable. Every item lambda ends with
 * a 1dp divider colored from CompositionLocalAccessors. The spacer is the exception: it only draws
 * an IconTitleRow and adds no divider.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListItemSingletons {
    /**
     * The row is fixed at 108dp tall and fills the full width, with no divider after it.
     */
    val spacerContent: @androidx.compose.runtime.Composable () -> kotlin.Unit = { IconTitleRow(Modifier.height(108.dp).fillMaxWidth()) }
    val dividerContent: @Composable LazyItemScope.() -> kotlin.Unit = { showLabeledText(StringTable.decodeString(1207), null); Divider(color = CompositionLocalAccessors.current().color, thickness = 1.dp) }
    /**
     * Three table strings make up a PriceValue2 and three more make up an AmountDetails. Both are
     * passed to DetailEntry together with two further strings, and the first argument is left
     * null.
     */
    val settingsItemContent : @Composable LazyItemScope.() -> kotlin.Unit = {
        val id : String = StringTable.decodeString(1252)
        val icon : String = StringTable.decodeString(1253)
        val iso : String = StringTable.decodeString(1254)
        val price : String = StringTable.decodeString(1255)
        val formatted : String = StringTable.decodeString(1256)
        val fiatPrice = PriceValue2(formatted, iso, price)
        val cardBrand : String = StringTable.decodeString(1257)
        val cvc : String = StringTable.decodeString(1258)
        val bankAccount : String = StringTable.decodeString(1259)
        val cash = AmountDetails(bankAccount, cardBrand, cvc)
        DetailEntry(null, id, icon, fiatPrice, cash)
        Divider(color = CompositionLocalAccessors.current().color, thickness = 1.dp)
    }
    /**
     * Unlike settingsItemContent, the string bound to formatted goes both to PriceValue2 and to
     * the first AmountDetails argument. The entry at 1675 fills PriceValue2's third slot.
     */
    val valueItemContent : @Composable LazyItemScope.() -> kotlin.Unit = {
        val icon : String = StringTable.decodeString(1672)
        val price : String = StringTable.decodeString(1673)
        val formatted : String = StringTable.decodeString(1676)
        val iso : String = StringTable.decodeString(1674)
        val minorUnits : String = StringTable.decodeString(1675)
        val fiatPrice = PriceValue2(formatted, iso, minorUnits)
        val cardBrand : String = StringTable.decodeString(1677)
        val cvc : String = StringTable.decodeString(1678)
        val cash = AmountDetails(formatted, cardBrand, cvc)
        DetailEntry(null, icon, price, fiatPrice, cash)
        Divider(color = CompositionLocalAccessors.current().color, thickness = 1.dp)
    }
    val headerContent : @Composable LazyItemScope.() -> kotlin.Unit = {
        showLabeledText(StringTable.decodeString(1387), null)
        Divider(color = CompositionLocalAccessors.current().color, thickness = 1.dp)
    }
    /**
     * The notice gets an empty trailing lambda, so whatever the notice invokes through it does
     * nothing.
     */
    val buttonItemContent : @Composable LazyItemScope.() -> kotlin.Unit = {
        StatementsNotice(StringTable.decodeString(788)) {}
        Divider(color = CompositionLocalAccessors.current().color, thickness = 1.dp)
    }
}
