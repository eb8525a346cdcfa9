/*
 * Navigation option that reuses the top destination instead of stacking a duplicate.
 */
package app.ui

object SingleTopNavOptions : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(options: androidx.navigation.NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
