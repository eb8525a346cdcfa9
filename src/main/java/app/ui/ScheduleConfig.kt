/*
 * Gives access to a schedule setup that buildScheduleSetup builds again on every read, with no
 * caching.
 */
package app.ui

object ScheduleConfig {
    val config: ScheduleSetup
        get() = buildScheduleSetup()
}
