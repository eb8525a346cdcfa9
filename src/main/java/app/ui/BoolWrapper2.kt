/*
 * Wraps a Boolean in an inline value class; callers create it only through box().
 */
package app.ui

@JvmInline
value class BoolWrapper2 private constructor(val value: Boolean) {
    companion object {
        fun box(value: Boolean) = BoolWrapper2(value)
    }
}
