package app.ui

import java.util.UUID

/**
 * Each new instance gets a random UUID id unless one is passed.
 */
data class DraftItem(
    val id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val subtitle: String? = null,
    val label: String? = null,
    val icon: DateInfo2? = null,
    val badge: String? = null,
    val status: PriceValue2? = null,
    val action: AmountDetails? = null,
    val url: String? = null
)
