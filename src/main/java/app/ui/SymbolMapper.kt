/*
 * Wraps the given symbol string unchanged in a successful CallResult and never reports failure.
 */
package app.ui

internal object SymbolMapper {

    fun mapSymbol(symbol: String): CallResult<String, CoinPair> {
        return CallResultFactory.success(symbol)
    }

}
