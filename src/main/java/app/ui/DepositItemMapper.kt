package app.ui

import br.com.evlavan.deposit.domain.entity.DepositItem
import br.com.evlavan.model.deposit.DepositItemResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Status and transaction type are resolved from ids; createdAt is parsed with a table pattern.
 */
fun toDepositItem(itemResponse: DepositItemResponse) = DepositItem(
    fiat = itemResponse.fiat,
    amount = itemResponse.amount,
    status = statusById(itemResponse.status),
    transactionType = transactionTypeById(itemResponse.transactionType),
    date = stringToDate(
        itemResponse.createdAt,
        StringTable.decodeString(23602)
    )
)

/**
 * Keeps input order; an empty list maps to an empty list.
 */
fun toDepositItems(depositItemResponse: List<DepositItemResponse>) =
    depositItemResponse.map(::toDepositItem)

/** The status with [id]; an id no status has gives UNKNOWN. */
private fun statusById(id: Int): DepositStatus =
    DepositStatus.values().firstOrNull { it.id == id } ?: DepositStatus.UNKNOWN

/** The transaction type with [id]; an id no type has gives UNKNOWN. */
private fun transactionTypeById(id: Int): CashOutBankType =
    CashOutBankType.values().firstOrNull { it.id == id } ?: CashOutBankType.UNKNOWN

/** [value] parsed with [pattern]. */
private fun stringToDate(value: String, pattern: String): Date =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(value)!!
