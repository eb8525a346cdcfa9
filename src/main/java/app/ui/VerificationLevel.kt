/*
 * Three verification levels, each pairing a raw name with a display label.
 */
package app.ui

enum class VerificationLevel(val nameValue: String, val label: String) {
    NONE("NONE", "N/A"),
    PARTIAL("PARTIAL", "Parcial"),
    FULL("FULL", "Completa");

    companion object
}
