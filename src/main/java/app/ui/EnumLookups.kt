/*
 * Maps an integer id to a CashOutBankType or DepositStatus by a linear search over values(). The
 * first match wins, and UNKNOWN is returned when nothing matches.
 */
package app.ui

object EnumLookups {

    @JvmStatic
    fun findFirstById(i: Int): CashOutBankType =
        CashOutBankType.values().find { b -> b.id == i } ?: CashOutBankType.UNKNOWN

    @JvmStatic
    fun findSecondById(i: Int): DepositStatus =
        DepositStatus.values().find { status -> status.id == i } ?: DepositStatus.UNKNOWN
}
