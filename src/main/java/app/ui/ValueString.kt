/*
 * An inline wrapper around a string whose toString puts one decoded string before the value and
 * another after it.
 */
package app.ui

@JvmInline
value class ValueString(val string: String) {
    override fun toString(): String {
        return StringBuilder(
            decodeString(
                3853
            )
        ).append(
            string
        )
            .append(
                decodeString(
                    3854
                )
            ).toString()
    }

    companion object
}
