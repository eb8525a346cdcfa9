/*
 * Enumerates the two report kinds, DARF and IR, as constants.
 */
package br.com.evlavan.model.user

enum class ReportType {
    DARF,
    IR,
}
