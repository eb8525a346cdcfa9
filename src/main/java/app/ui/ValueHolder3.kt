package app.ui

/**
 * Exposes a mutable InstitutionRecord value together with a clear operation.
 */
interface ValueHolder3 {

    var value: InstitutionRecord


    fun clear()

}
