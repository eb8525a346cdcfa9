package app.ui

/**
 * 值组
 * @property Quantity 数量
 * @property Unit 单位
 * @property Value 值
 * @constructor 创建[ValueGroup]
 */
data class ValueGroup(
    val Quantity: ProviderName,
    val Unit: EventFrequency,
    val Value: Origin,
)
