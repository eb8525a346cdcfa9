package app.ui

/**
 * Maps the account's [EquityAmounts] into the balance card's [ContentBundle]: total, available
 * and blocked amounts, in that order.
 */
class BalanceCardMapper(
    private val totalMapper: ItemDtoMapper,
    private val availableMapper: PriceMapper,
    private val blockedMapper: LabelMapper
) : Converter3<EquityAmounts, ContentBundle> {
    override fun convert(value: EquityAmounts): ContentBundle = ContentBundle(
        totalMapper.map(value.totalAmount),
        availableMapper.map(value.availableAmount),
        blockedMapper.map(value.blockedAmount)
    )
}
