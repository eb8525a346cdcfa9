package app.ui

/**
 * A Pix key as its detail screen shows it (built by [createBadge]): the type's label [title], its
 * [status], the type id [type], the key value [time], the status badge colours and whether it is
 * highlighted.
 */
data class FeedItem(
    val title: Int,
    val status: BadgeStatus,
    val type: String,
    val time: String,
    val badgeAppearance: BadgeAppearance,
    val highlight: Boolean = false
)
