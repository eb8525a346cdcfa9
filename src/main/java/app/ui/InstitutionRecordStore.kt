/*
 * Holds one InstitutionRecord that callers can read, replace or clear.
 */
package app.ui

interface InstitutionRecordStore {

    var value: InstitutionRecord


    fun clear()

}
