/*
 * Maps an ApiResource to a ListItem and puts one decoded fallback string in place of each missing
 * field.
 */
package app.ui

internal object FeeInfoMapper {

    fun toFeeInfo(net: ApiResource): ListItem {
        // Decoded once and reused for all six fields, including both status fields when status
        // itself is null.
        val raw = StringDecoder.decode(43399)
        val id = net.id ?: raw
        val type = net.typeId ?: raw
        val status = net.status?.id ?: raw
        val statusName = net.status?.name ?: raw
        val value = net.value?.raw ?: raw
        val formatted = net.value?.formatted ?: raw
        return ListItem(
            title = id,
            subtitle = type,
            icon = IdNamePair3(status, statusName),
            action = FormattedText2(value, formatted)
        )
    }
}
