/*
 * Returns BUY only on an exact nameValue match; any other value, including null, yields SELL.
 */
package app.ui

object OrderSideParser {

    fun fromNameValue(nameValue: String?): OrderSide =
        if (nameValue == OrderSide.BUY.nameValue) OrderSide.BUY else OrderSide.SELL

}
