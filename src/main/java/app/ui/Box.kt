/*
 * Data class that wraps a single value as a ValidateResult whose second type is Nothing.
 */
package app.ui

data class Box<E>(val value: E) : ValidateResult<E, Nothing>() {
    override fun toString(): String = "${StringTable.get(2502)}$value)"
}
