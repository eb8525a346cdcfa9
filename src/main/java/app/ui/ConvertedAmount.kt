package app.ui

import java.math.BigDecimal

/**
 * The converted amount of the asset screen; null clears the field.
 */
data class ConvertedAmount(val decimalValue: BigDecimal?) : AssetUiEvent()
