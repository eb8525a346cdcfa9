/*
 * EMPTY is always null, since nothing here calls the private constructor.
 */
package app.ui

public class EmptyHolder private constructor() {
    public companion object {
        @JvmField
        val EMPTY: EmptyHolder? = null
    }
}
