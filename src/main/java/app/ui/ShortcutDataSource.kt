package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.ShortcutData

/**
 * Source of the shortcuts a screen shows.
 */
interface ShortcutDataSource {
    suspend fun loadShortcuts(type: ShortcutType): List<ShortcutData>
}
