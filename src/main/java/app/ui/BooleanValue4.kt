/*
 * Wraps a Boolean in an inline class whose instances come only from of().
 */
package app.ui

@JvmInline
value class BooleanValue4 private constructor(val value: Boolean) {
    companion object {
        fun of(value: Boolean): BooleanValue4 {
            return BooleanValue4(value = value)
        }
    }
}
