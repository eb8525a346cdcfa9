/*
 * Draft entry whose fields are all optional; each instance built without an id gets a fresh random
 * UUID, so otherwise identical drafts are not equal.
 */
package app.ui

import java.util.UUID

data class DraftItem(
    val id: String = UUID.randomUUID().toString(),
    val description: String? = null,
    val detailId: String? = null,
    val typeId: String? = null,
    val executedIn: DateInfo2? = null,
    val title: String? = null,
    val valueIn: PriceValue2? = null,
    val valueOut: AmountDetails? = null,
    val verticalId: String? = null
)
