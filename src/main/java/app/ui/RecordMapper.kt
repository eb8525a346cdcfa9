package app.ui

/**
 * The id picks the menu item; active is copied unchanged.
 */
internal fun toSummary(user: UserStatus): StateWithFlag {

  return StateWithFlag(
    state = Illustration.fromName(user.id),
    enabled = user.active
  )
}
