/*
 * Singleton screen event with a compile-time NONE_CODE of zero.
 */
package app.ui

object ReadyState3: ScreenEvent {
    const val NONE_CODE = 0
}
