/*
 * Each getter returns one fixed NamedValue constant for a period or status filter. getAll returns
 * primary, but getDefault returns octonary, so the default is a different value from "all".
 */
package app.ui

object FilterFactory {

    fun getToday() = NamedValue.secondary

    fun getWeek() = NamedValue.tertiary

    fun getMonth() = NamedValue.quaternary

    fun getYear() = NamedValue.quinary

    fun getAll() = NamedValue.primary

    fun getLast30Days() = NamedValue.senary

    fun getLast90Days() = NamedValue.septenary

    fun getPending() = NamedValue.nonary

    fun getCompleted() = NamedValue.denary

    fun getFailed() = NamedValue.duodenary

    fun getCanceled() = NamedValue.undenary

    fun getDefault() = NamedValue.octonary

}
