package app.ui

/**
 * Every nullable field falls back to the same resolved default, except bankAccountType, which
 * passes activatedAt through unchanged, null included.
 */
class RequestMapper : ComponentProvider {
    override fun createView(p: CardResponse): AccountInfo2 {
        return AccountInfo2(
            bankAccountId = p.getId() ?: StringTable.resolve(7332),
            taxpayerId = p.getCreatedAt() ?: StringTable.resolve(7332),
            bankAccountType = p.getActivatedAt(),
            branch = p.getType() ?: StringTable.resolve(7332),
            status = AccountStatus.fromValue(p.getStatus() ?: StringTable.resolve(7332)),
            accountNumber = p.getRequestId() ?: StringTable.resolve(7332)
        )
    }
}
