package app.ui

/**
 * Only the identifier is localized; isActive is copied unchanged.
 */
internal fun toSummary(user: UserStatus): StateWithFlag {

  val localizedName = Localizer.instance.localize(user.identifier)

  return StateWithFlag(
    identifier = localizedName,
    isActive = user.isActive
  )
}
