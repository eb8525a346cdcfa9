/*
 * Returns the first PaymentType whose id matches the given string, or PaymentType.Unknown if none
 * does.
 */
package app.ui

internal object EnumIdResolver {
    fun findById(id: String): PaymentType {
        return PaymentType.entries.firstOrNull {
            it.id == id
        } ?: PaymentType.Unknown
    }
}
