/*
 * Lists the two scheduling modes, FIXED_PERIOD and FIXED_DELAY.
 */
package app.ui

enum class ScheduleMode {
    FIXED_PERIOD,

    FIXED_DELAY,
}
