/*
 * Builds a FeedItem from a contact type string. The title and type come from its ContactType, and
 * the badge appearance from the status looked up again by its nameValue.
 */
package app.ui

fun createBadge(
    contactType: String,
    time: String,
    status: BadgeStatus,
    unread: Boolean = false
) = FeedItem(
    title = ContactType.fromValue(contactType).label,
    status = status,
    type = ContactType.fromValue(contactType).nameValue,
    time = time,
    badgeAppearance = BadgeStatus.fromValue(status.nameValue).badgeAppearance,
    highlight = unread
)
