/*
 * Validates a symbol, failing with a string-table message when it is null or empty, otherwise
 * wrapping it in ZipCode.
 */
package app.ui

class SymbolLookup private constructor() {

    companion object {
        fun lookupSymbol(symbolValue: String?): Outcome<String, ZipCode> {
            // Whitespace-only input is not empty, so it succeeds.
            return if (symbolValue.isNullOrEmpty()) {
                CallResultFactory.failure(
                    StringTable.decodeString(15779)
                )
            } else {
                CallResultFactory.success(
                    ZipCode(symbolValue)
                )
            }
        }
    }
}
