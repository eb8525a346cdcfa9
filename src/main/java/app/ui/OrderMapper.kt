/*
 * Converts a NodeDescriptor into a DraftItem. Plain fields are copied directly, and three fields
 * go through the injected mappers.
 */
package app.ui

/**
 * executedIn is passed to priceFormatter only when it is non-null, so a null value stays null.
 * valueIn and valueOut are always mapped.
 */
class OrderMapper(
    private val priceFormatter: ConfigMapper,
    private val statusMapper: DuToDEMapper,
    private val deliveryMapper: AmountDetailsMapper
) : Converter3<NodeDescriptor, DraftItem> {
    // The first constructor parameter of DraftItem keeps its default value.
    override fun convert(input: NodeDescriptor): DraftItem =
        DraftItem(
            description = input.description,
            detailId = input.detailId,
            typeId = input.typeId,
            executedIn = input.executedIn?.let { priceFormatter.map(it) },
            title = input.title,
            valueIn = statusMapper.map(input.valueInValue),
            valueOut = deliveryMapper.map(input.valueOut),
            verticalId = input.verticalId
        )
}
