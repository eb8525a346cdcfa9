package app.ui

/**
 * status is looked up again by its nameValue to get badgeAppearance. unread becomes highlight.
 */
fun createBadge(
    contactType: String,
    time: String,
    status: BadgeStatus,
    unread: Boolean = false
) = FeedItem(
    title = ContactType.fromName(contactType).label,
    status = status,
    type = ContactType.fromName(contactType).nameValue,
    time = time,
    badgeAppearance = BadgeStatus.fromValue(status.nameValue).badgeAppearance,
    highlight = unread
)
