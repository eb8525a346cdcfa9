package app.ui

import br.com.evlavan.domain.entity.user.Preferences

/**
 * The customer's preferences in the user entity: the mapper builds it as Preferences.
 */
typealias UserPreferences = Preferences
