package app.ui

/**
 * Maps each [ResourceStatus] ordinal to its branch index in a `when` over the status.
 */
object StatusSwitchMappings {
    @JvmField
    val enumSwitchMapping: IntArray

    init {
        // Sized to every constant; ordinals not set below stay 0, which no branch index uses.
        val mapping = IntArray(ResourceStatus.values().size)
        mapping[ResourceStatus.SUCCESS.ordinal] = 1
        mapping[ResourceStatus.LOADING.ordinal] = 2
        mapping[ResourceStatus.ERROR.ordinal] = 3
        mapping[ResourceStatus.NETWORK_ERROR.ordinal] = 4
        enumSwitchMapping = mapping
    }
}
