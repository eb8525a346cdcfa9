package app.ui

/**
 * Null items map to an empty list rather than failing.
 */
fun toSummary(state: CashOutScreenState): ContactList =
    ContactList(state.items?.map { toItem(it) }.orEmpty())

fun toItem(it: ItemResponse) = UserProfile(
    userName = it.name ?: StringPool.get(26600),
    userDocument = it.id ?: StringPool.get(26600),
    amount = it.amount?.text ?: StringPool.get(26600),
    accounts = it.accounts?.map { toDetail(it) }.orEmpty()
)

/**
 * Missing text fields fall back to a pooled string that differs from the item-level one.
 */
fun toDetail(it: BankAccount3) = Checkout(
    id = it.id ?: StringPool.get(26596),
    cashTransferId = it.institutionIdentifier ?: StringPool.get(26596),
    bankName = it.institutionName ?: StringPool.get(26596),
    branch = it.agency ?: StringPool.get(26596),
    accountNumber = it.accountNumber ?: StringPool.get(26596),
    accountIdType = AccountIdType.fromValue(it.accountType),
    statusRecord = it.typedStatus?.toAddress() ?: StatusRecord()
)

fun TypedStatusValue.toAddress() = StatusRecord(
    type = value ?: StringPool.get(26598),
    status = status?.status ?: StringPool.get(26598),
    reason = reason?.message ?: StringPool.get(26598)
)
