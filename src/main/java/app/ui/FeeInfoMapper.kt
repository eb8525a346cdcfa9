package app.ui

internal object FeeInfoMapper {

    fun toFeeInfo(net: ApiResource): ListItem {
        // Every missing field, including a null status or value, falls back to this one default.
        val raw = StringDecoder.decode(43399)
        val id = net.id ?: raw
        val type = net.typeId ?: raw
        val status = net.status?.idValue ?: raw
        val statusName = net.status?.nameValue ?: raw
        val value = net.value?.raw ?: raw
        val formatted = net.value?.formatted ?: raw
        return ListItem(
            id = id,
            typeId = type,
            status = IdNamePair3(status, statusName),
            value = FormattedText2(value, formatted)
        )
    }
}
