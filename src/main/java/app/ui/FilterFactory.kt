package app.ui

/**
 * getDefault returns OCTONARY, not PRIMARY, which getAll returns.
 */
object FilterFactory {

    fun getToday() = NamedValue.SECONDARY

    fun getWeek() = NamedValue.TERTIARY

    fun getMonth() = NamedValue.QUATERNARY

    fun getYear() = NamedValue.QUINARY

    fun getAll() = NamedValue.PRIMARY

    fun getLast30Days() = NamedValue.SENARY

    fun getLast90Days() = NamedValue.SEPTENARY

    fun getPending() = NamedValue.NONARY

    fun getCompleted() = NamedValue.DENARY

    fun getFailed() = NamedValue.DUODENARY

    fun getCanceled() = NamedValue.UNDENARY

    fun getDefault() = NamedValue.OCTONARY

}
