/*
 * Wraps a raw string, with a StringPool default for null, as a normalized successful CallResult.
 */
package app.ui

class LookupFactory private constructor() {
    fun parse(raw: String?): CallResult<String, StringValue8> =
        CallResultFactory.success(
            StringValue8.normalize(
                StringValue8.of(raw ?: StringPool.get(18499))
            )
        )
}
