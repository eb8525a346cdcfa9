/*
 * Singleton dialog event: every DepositIdle compares equal and shares one fixed hash code.
 */
package app.ui

internal object DepositIdle : AssetDetailDialogEvent() {

    override fun equals(other: Any?): Boolean = this === other || other is DepositIdle

    override fun hashCode(): Int = 2004735401

    override fun toString(): String = StringTable.decodeString(23617)
}
