package app.ui

/**
 * Every nullable field falls back to the same resolved default, except activatedAt, which
 * passes through unchanged, null included.
 */
class RequestMapper : ComponentProvider {
    override fun createView(p: CardResponse): AccountInfo2 {
        return AccountInfo2(
            name = p.id ?: StringTable.resolve(7332),
            email = p.createdAt ?: StringTable.resolve(7332),
            nickname = p.activatedAt,
            phone = p.type ?: StringTable.resolve(7332),
            status = OrderStatusParser.parse(p.cardStatus ?: StringTable.resolve(7332)),
            region = p.requestId ?: StringTable.resolve(7332)
        )
    }
}
