/*
 * Data class holding a year as a Long, extending FeeHelpers.
 */
package app.ui

data class Period(val year: Long) : FeeHelpers()
