package app.ui

import br.com.evlavan.deposit.domain.entity.DepositItem
import br.com.evlavan.model.deposit.DepositItemResponse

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
